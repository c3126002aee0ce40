package com.pspdfkit.internal.utilities.measurements

import android.graphics.Matrix
import android.graphics.PointF
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.measurements.MeasurementMode
import com.pspdfkit.annotations.measurements.Scale
import com.pspdfkit.internal.core.scaleToNativeMeasurementScale
import com.pspdfkit.internal.jni.NativeMeasurementCalculator
import com.pspdfkit.internal.utilities.TransformationUtils
import com.pspdfkit.internal.utilities.toArrayList

/**
 * Converts PDF points to a measurement label value.
 */
internal fun pdfPointsToMeasurementLabelValue(
    measurementProperties: MeasurementProperties,
    pdfPoints: List<PointF>,
): MeasurementLabelValue? {
    // Empty input gives no label rather than a zero value.
    if (pdfPoints.isEmpty()) {
        return null
    }
    val scaleSettings =
        measurementProperties.scale
    // The native calculator takes an ArrayList, so the list is copied into one.
    val arrayList = pdfPoints.toArrayList()
    val nativeMeasurementScale = scaleToNativeMeasurementScale(scaleSettings)
    val measurementValue =
        when (measurementProperties.mode) {
            // Distance and perimeter share the same summed-length calculation.
            MeasurementMode.DISTANCE, MeasurementMode.PERIMETER ->
                NativeMeasurementCalculator.getMeasurementDistance(
                    arrayList,
                    nativeMeasurementScale,
                )
            MeasurementMode.AREA ->
                NativeMeasurementCalculator.getMeasurementArea(
                    arrayList,
                    nativeMeasurementScale,
                )
        }
    // A NaN from the native calculation, which could occur for degenerate shapes, is shown as zero
    // so the label never prints "NaN".
    val value = if (measurementValue.isNaN()) 0.0 else measurementValue
    return MeasurementLabelValue(
        Formatter.format(measurementProperties, value.toFloat()),
        value.toFloat(),
    )
}

/**
 * Converts a circle size to an area label value.
 */
internal fun circleSizeToAreaLabelValue(
    measurementProperties: MeasurementProperties,
    pdfWidth: Float,
    pdfHeight: Float,
): MeasurementLabelValue {
    // Width and height are made absolute because a bounding box may have been dragged in a
    // negative direction.
    val scaleSettings = measurementProperties.scale
    val areaValue =
        NativeMeasurementCalculator
            .getMeasurementCircularArea(
                Math.abs(pdfWidth.toDouble()),
                Math.abs(pdfHeight.toDouble()),
                scaleToNativeMeasurementScale(scaleSettings),
            ).toFloat()
    return MeasurementLabelValue(
        Formatter.format(measurementProperties, areaValue),
        areaValue,
    )
}

/**
 * Converts view points to a measurement label value using the given scale and matrix.
 */
internal fun viewPointsToMeasurementLabelValue(
    measurementProperties: MeasurementProperties,
    viewScale: Float,
    viewPoints: List<PointF>,
    viewPointsToPdfPointsTransformationMatrix: Matrix,
): MeasurementLabelValue? {
    if (viewPoints.isEmpty()) {
        return null
    }
    // Each view point is mapped to PDF coordinates with the view scale removed, then measured as
    // PDF points.
    val pdfPoints = viewPoints.map { point ->
        TransformationUtils.getUnscaledViewPointAsPdfPoint(
            point,
            viewPointsToPdfPointsTransformationMatrix,
            viewScale,
        )
    }
    return pdfPointsToMeasurementLabelValue(measurementProperties, pdfPoints)
}

/**
 * Returns the measurement mode corresponding to the given annotation type.
 */
internal fun getMeasurementModeFromAnnotationType(annotationType: AnnotationType): MeasurementMode? {
    return when (annotationType) {
        AnnotationType.LINE -> MeasurementMode.DISTANCE
        AnnotationType.POLYLINE -> MeasurementMode.PERIMETER
        // Polygons, circles and squares all measure area; only lines and polylines measure length.
        AnnotationType.POLYGON -> MeasurementMode.AREA
        AnnotationType.CIRCLE -> MeasurementMode.AREA
        AnnotationType.SQUARE -> MeasurementMode.AREA
        else -> null
    }
}

/**
 * Checks if the measurement value of the given annotation type is based on the bounding box.
 */
internal fun isMeasurementValueBasedOnBoundingBox(annotationType: AnnotationType): Boolean {
    // Squares and circles take their value from width and height rather than a vertex list.
    return annotationType == AnnotationType.SQUARE || annotationType == AnnotationType.CIRCLE
}

/**
 * Creates a new [Scale] instance with an updated valueFrom, keeping all other properties.
 */
internal fun createScaleWithNewValueFrom(
    valueFrom: Float,
    sourceScale: Scale,
): Scale = Scale(valueFrom, sourceScale.unitFrom, sourceScale.valueTo, sourceScale.unitTo)

/**
 * Creates a new [Scale] instance with an updated valueTo, keeping all other properties.
 */
internal fun createScaleWithNewValueTo(
    valueTo: Float,
    sourceScale: Scale,
): Scale = Scale(sourceScale.valueFrom, sourceScale.unitFrom, valueTo, sourceScale.unitTo)

/**
 * Creates a new [Scale] instance with an updated unitFrom, keeping all other properties.
 */
internal fun createScaleWithNewUnitFrom(
    unitFrom: Scale.UnitFrom,
    sourceScale: Scale,
): Scale = Scale(sourceScale.valueFrom, unitFrom, sourceScale.valueTo, sourceScale.unitTo)

/**
 * Creates a new [Scale] instance with an updated unitTo, keeping all other properties.
 */
internal fun createScaleWithNewUnitTo(
    unitTo: Scale.UnitTo,
    sourceScale: Scale,
): Scale = Scale(sourceScale.valueFrom, sourceScale.unitFrom, sourceScale.valueTo, unitTo)

/**
 * Thin space before the unit name; AREA adds a superscript two, for example " ft²".
 */
internal fun getUnitString(
    mode: MeasurementMode,
    unit: Scale.UnitTo,
): String {
    return when (mode) {
        MeasurementMode.AREA -> "${String(Character.toChars(0x2009))}$unit²"
        else -> "${String(Character.toChars(0x2009))}$unit"
    }
}
