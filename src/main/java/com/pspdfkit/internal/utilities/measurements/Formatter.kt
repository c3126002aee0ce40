/*
 * Turns a numeric measurement into label text. The precision picks either a shared DecimalFormat
 * plus a unit suffix from getUnitString, or an imperial layout built by getFraction and
 * formatFraction that splits the value into yards, feet, inches and a reduced fraction of an inch.
 * When a secondary unit is set, the value is converted through Converters and appended in
 * parentheses with its own precision. Area values are never split into fractions and are printed
 * to two decimals with a squared unit.
 */
package com.pspdfkit.internal.utilities.measurements

import com.pspdfkit.annotations.measurements.MeasurementMode
import com.pspdfkit.annotations.measurements.MeasurementPrecision
import com.pspdfkit.annotations.measurements.Scale.UnitTo
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Formats measurements and provides commonly used static measurement properties.
 */
@Suppress("MagicNumber")
internal class Formatter {
    companion object {
        /**
         * The '#' patterns drop trailing zeros, so twoDp prints 1.5f as "1.5" and 2f as "2".
         */
        val whole = DecimalFormat("#")
        val oneDp = DecimalFormat("#.#")
        val twoDp = DecimalFormat("#.##")
        val threeDp = DecimalFormat("#.###")
        val fourDp = DecimalFormat("#.####")
        /**
         * Fractions listed here become single glyphs; any other fraction, such as 3/16, stays
         * plain text in formatFraction(String).
         */
        val fractionToFormatted =
            mapOf(
                "1/2" to "½",
                "1/4" to "¼",
                "3/4" to "¾",
                "1/8" to "⅛",
                "3/8" to "⅜",
                "5/8" to "⅝",
                "7/8" to "⅞",
            )

        /**
         * DecimalFormat rounds HALF_EVEN by default, so without this twoDp would print 0.125 as
         * 0.12 instead of 0.13.
         */
        init {
            with(whole) { roundingMode = RoundingMode.HALF_UP }
            with(oneDp) { roundingMode = RoundingMode.HALF_UP }
            with(twoDp) { roundingMode = RoundingMode.HALF_UP }
            with(threeDp) { roundingMode = RoundingMode.HALF_UP }
            with(fourDp) { roundingMode = RoundingMode.HALF_UP }
        }

        /**
         * Formats the given value according to the [properties], including label unit of measurement
         * and precision.
         */
        fun format(
            properties: MeasurementProperties,
            value: Float,
        ): String {
            // The primary part uses measurementProperties.precision and the scale's unitTo.
            val primaryMeasurement = format(properties, value, false)

            // Only a non-null secondaryUnit adds the parenthesised part; otherwise the result is
            // the primary text alone.
            val secondaryMeasurement =
                properties.secondaryUnit?.let {
                    " (${format(properties,
                        getSecondaryValue(properties, value),
                        true,
                    )})"
                } ?: ""
            return primaryMeasurement + secondaryMeasurement
        }

        private fun format(
            measurementProperties: MeasurementProperties,
            value: Float,
            isSecondary: Boolean,
        ): String {
            // A secondary value falls back to TWO_DP when secondaryUnit or its precision is null.
            val precision =
                when {
                    isSecondary -> measurementProperties.secondaryUnit?.precision ?: MeasurementPrecision.TWO_DP
                    else -> measurementProperties.precision
                }

            // Decimal precisions append the unit through getUnit, while inch precisions pass a
            // divider of 1, 2, 4, 8 or 16 to getFraction, which builds its own unit text.
            return when (precision) {
                MeasurementPrecision.WHOLE -> whole.format(value) + getUnit(measurementProperties, isSecondary)
                MeasurementPrecision.ONE_DP -> oneDp.format(value) + getUnit(measurementProperties, isSecondary)
                MeasurementPrecision.TWO_DP -> twoDp.format(value) + getUnit(measurementProperties, isSecondary)
                MeasurementPrecision.THREE_DP -> threeDp.format(value) + getUnit(measurementProperties, isSecondary)
                MeasurementPrecision.FOUR_DP -> fourDp.format(value) + getUnit(measurementProperties, isSecondary)
                MeasurementPrecision.WHOLE_INCH -> getFraction(measurementProperties, value, 1, isSecondary)
                MeasurementPrecision.HALVES_INCH -> getFraction(measurementProperties, value, 2, isSecondary)
                MeasurementPrecision.QUARTERS_INCH -> getFraction(measurementProperties, value, 4, isSecondary)
                MeasurementPrecision.EIGHTHS_INCH -> getFraction(measurementProperties, value, 8, isSecondary)
                MeasurementPrecision.SIXTEENTHS_INCH -> getFraction(measurementProperties, value, 16, isSecondary)
            }
        }

        /**
         * Converts from the scale's unitTo into the secondary unit, squaring the factors in AREA
         * mode; the !! depends on callers reaching here only when secondaryUnit is set, as the
         * public format does.
         */
        private fun getSecondaryValue(
            measurementProperties: MeasurementProperties,
            value: Float,
        ): Float {
            val source = measurementProperties.scale.unitTo
            val dest = measurementProperties.secondaryUnit!!.unit
            val squared = measurementProperties.mode == MeasurementMode.AREA

            return Converters.convertUnit(source, dest, value, squared)
        }

        /**
         * A secondary call without a secondaryUnit falls back to IN.
         */
        private fun getUnit(
            measurementProperties: MeasurementProperties,
            isSecondary: Boolean,
        ): String {
            val unit =
                when {
                    isSecondary -> measurementProperties.secondaryUnit?.unit ?: UnitTo.IN
                    else -> measurementProperties.scale.unitTo
                }
            return getUnitString(measurementProperties.mode, unit)
        }

        /**
         * Chooses the unit the same way as getUnit and leaves the layout to formatFraction.
         */
        private fun getFraction(
            measurementProperties: MeasurementProperties,
            value: Float,
            divider: Int,
            isSecondary: Boolean,
        ): String {
            val unit =
                when {
                    isSecondary -> measurementProperties.secondaryUnit?.unit ?: UnitTo.IN
                    else -> measurementProperties.scale.unitTo
                }
            return formatFraction(measurementProperties.mode, unit, value, divider)
        }

        /**
         * For FT and YD the whole part counts the larger unit and the remainder is carried down
         * into feet and inches; for IN it counts inches. Example: 2.3 ft at eighths gives feet 2,
         * then 0.3 × 12 = 3.6 so inches 3, then 0.6 × 8 = 4.8 truncates to 4/8 = ½, giving 2'-3½".
         */
        private fun formatFraction(
            mode: MeasurementMode,
            unit: UnitTo,
            value: Float,
            divider: Int,
        ): String {
            // Area values skip the feet and inch split and use two decimals regardless of the inch
            // precision.
            if (mode == MeasurementMode.AREA) {
                return twoDp.format(value) + getUnitString(mode, unit)
            }

            var remainder = value

            // Truncates toward zero; the remainder keeps the value's sign.
            var inches = remainder.toInt()
            remainder %= 1

            var feet = 0
            var yards = 0

            when (unit) {
                UnitTo.FT -> {
                    feet = inches
                    remainder *= 12
                    inches = remainder.toInt()
                    remainder %= 1
                }

                // Example: 1.5 yd gives yards 1, then 0.5 × 3 = 1.5 so feet 1, then 0.5 × 12 = 6
                // inches.
                UnitTo.YD -> {
                    yards = inches

                    val tmpFeet = remainder * 3
                    feet = tmpFeet.toInt()
                    remainder = tmpFeet % 1

                    val tmpInches = remainder * 12
                    inches = tmpInches.toInt()
                    remainder = tmpInches % 1
                }

                else -> { }
            }

            // A zero inch count is left out, so 0.5 in at halves gives "½" rather than "0½".
            var fractionalInchString = if (inches != 0) inches.toString() else ""
            val fractionString = getFractionString(remainder, divider)
            fractionalInchString =
                "${if (fractionalInchString.isEmpty()) "" else fractionalInchString}${
                    if (fractionString.isEmpty()) "" else fractionString
                }"

            val yardString =
                when (yards) {
                    0 -> ""
                    else -> "$yards${String(Character.toChars(0x2009))}yd${String(Character.toChars(0x2009))}"
                }

            // A dash joins feet to a following inch part; with no inches only the foot mark
            // remains, as in 3'.
            val footString =
                when (feet) {
                    0 -> ""
                    else -> "$feet'${if (fractionalInchString.isEmpty()) "" else "-"}"
                }

            val inchString = if (fractionalInchString.isEmpty()) "" else fractionalInchString + "\""

            // Only FT, YD and IN use the foot and inch marks; any other unit gets the digits plus
            // its unit suffix.
            return when (unit) {
                UnitTo.FT -> footString.plus(inchString)
                UnitTo.YD -> yardString.plus(footString).plus(inchString)
                UnitTo.IN -> inchString
                else -> fractionalInchString + getUnitString(mode, unit)
            }
        }

        /**
         * Returns the remainder truncated to a whole number of 1/divider steps and reduced to
         * lowest terms. Example: 0.8 with divider 16 gives 12.8, truncated to 12/16, gcd 4, so 3/4
         * and then ¾.
         */
        private fun getFractionString(
            remainder: Float,
            divider: Int,
        ): String {
            var fractionalInchString = ""
            var denominator = divider

            val fractionalPart = remainder % 1
            // Truncation, not rounding: 0.99 at eighths gives 7/8, because the numerator always
            // stays below divider.
            var numerator = (fractionalPart * divider).toInt()

            if (fractionalPart > 0) {
                // Example: 4/8 has gcd 4 and becomes 1/2.
                val gcd =
                    BigInteger.valueOf(numerator.toLong())
                        .gcd(BigInteger.valueOf(denominator.toLong())).toInt()
                if (gcd > 1) {
                    numerator /= gcd
                    denominator /= gcd
                }

                if (numerator != denominator) {
                    fractionalInchString = formatFraction("$numerator/$denominator")
                }
            }

            // A zero numerator gives no fraction text, as with WHOLE_INCH, where divider is 1, or
            // a remainder below 1/divider.
            return if (numerator == 0) "" else fractionalInchString
        }

        /**
         * Uses a glyph from fractionToFormatted when one exists; otherwise the plain fraction gets
         * a leading separator character so it does not run into the whole inches before it.
         */
        private fun formatFraction(fraction: String): String {
            val formatted = fractionToFormatted[fraction] ?: fraction
            return if (formatted == fraction) "${String(Character.toChars(0x2009))}$fraction" else formatted
        }
    }
}
