/*
 * Converts length and area values between the units of Scale.UnitTo by going through meters. Each
 * unit has a factor to meters in toMeters and a factor from meters in fromMeters, and convertUnit
 * multiplies by one of each, or by each twice for areas.
 */
package com.pspdfkit.internal.utilities.measurements

import com.pspdfkit.annotations.measurements.Scale.UnitTo

/**
 * Handles conversions between imperial and metric units.
 */
@Suppress("MagicNumber")
internal object Converters {
    private const val M_TO_IN = 39.3701f
    private const val M_TO_FT = 3.28084f
    private const val M_TO_YD = 1.09361f
    private const val M_TO_MI = 0.0006213712f
    private const val M_TO_MM = 1000f
    private const val M_TO_CM = 100f
    private const val M_TO_KM = 0.001f

    private const val IN_TO_MM = 25.4f

    private const val MM_TO_M = 0.001f
    private const val CM_TO_M = 0.01f
    private const val KM_TO_M = 1000f

    private const val IN_TO_M = 0.025400002f
    private const val FT_TO_M = 0.3048f
    private const val YD_TO_M = 0.9144027f
    private const val MI_TO_M = 1609.344f

    /**
     * Multiplying a value in the key unit by its entry gives meters; every unit handled by
     * convertUnit must appear both here and in fromMeters.
     */
    private val toMeters =
        mapOf(
            UnitTo.IN to IN_TO_M,
            UnitTo.FT to FT_TO_M,
            UnitTo.YD to YD_TO_M,
            UnitTo.MI to MI_TO_M,
            UnitTo.MM to MM_TO_M,
            UnitTo.CM to CM_TO_M,
            UnitTo.M to 1f,
            UnitTo.KM to KM_TO_M,
        )

    private val fromMeters =
        mapOf(
            UnitTo.IN to M_TO_IN,
            UnitTo.FT to M_TO_FT,
            UnitTo.YD to M_TO_YD,
            UnitTo.MI to M_TO_MI,
            UnitTo.MM to M_TO_MM,
            UnitTo.CM to M_TO_CM,
            UnitTo.M to 1f,
            UnitTo.KM to M_TO_KM,
        )

    /**
     * When squared is true the value is an area, so each linear factor is applied twice. Example:
     * 2 ft² to M gives 2 × 0.3048 × 0.3048 ≈ 0.1858.
     */
    fun convertUnit(
        from: UnitTo,
        to: UnitTo,
        value: Float,
        squared: Boolean,
    ): Float {
        // Short circuit this.
        if (from == to) return value

        // A unit missing from either map throws IllegalArgumentException instead of returning an
        // unconverted value.
        val unitToMeters = toMeters[from] ?: throw IllegalArgumentException("Unrecognised unit $from")
        val metersToUnit = fromMeters[to] ?: throw IllegalArgumentException("Unrecognised unit $to")

        var result = value * unitToMeters
        if (squared) {
            result *= unitToMeters
        }
        result *= metersToUnit
        if (squared) {
            result *= metersToUnit
        }

        return result
    }
}
