package com.pspdfkit.internal.views.page.handler

import android.graphics.PointF
import android.util.TypedValue

import com.pspdfkit.R
import com.pspdfkit.annotations.LineAnnotation
import com.pspdfkit.annotations.measurements.MeasurementMode
import com.pspdfkit.annotations.measurements.MeasurementValueConfiguration
import com.pspdfkit.internal.annotations.shapes.LineShape
import com.pspdfkit.internal.annotations.shapes.annotations.LineAnnotationShape
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler
import com.pspdfkit.internal.utilities.asInternalDocument
import com.pspdfkit.internal.utilities.measurements.MeasurementProperties
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant

internal class MeasurementDistanceAnnotationModeHandler(
    handler: AnnotationCreationSpecialModeHandler,
    toolVariant: AnnotationToolVariant,
    private val annotationTool: AnnotationTool
) : BaseShapeAnnotationModeHandler<LineAnnotationShape>(handler, toolVariant) {
    /**
     * Computed once at construction, so this handler stays in calibration mode for its whole life;
     * it decides the shape type, selection after creation and out-of-page dragging.
     */
    private val isCalibration: Boolean = annotationTool === AnnotationTool.MEASUREMENT_SCALE_CALIBRATION

    override fun createNewDrawnShape(): LineAnnotationShape {
        return if (isCalibration) {
            CalibrationLineAnnotationShape(
                LineShape(
                    handler.color,
                    handler.fillColor,
                    handler.thickness,
                    handler.alpha,
                    handler.borderStylePreset,
                    handler.lineEnds
                ).apply {
                    // Calibration lines are drawn in the theme's primary color.
                    val typedValue = TypedValue()
                    // The final true resolves attribute references, so typedValue.data holds a
                    // colour value rather than a reference id; this replaces the handler colour
                    // passed to LineShape above.
                    handler.context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                    color = typedValue.data

                    // Calibration lines start with the default measurement configuration.
                    val configuration = MeasurementValueConfiguration.defaultConfiguration()
                    setMeasurementProperties(
                        MeasurementProperties(
                            configuration.scale,
                            configuration.precision,
                            MeasurementMode.DISTANCE,
                            handler.fragment.document?.asInternalDocument()?.getSecondaryMeasurementUnit()
                        )
                    )
                }
            )
        } else {
            // The regular distance line keeps the handler colour and uses the handler's current
            // scale and precision.
            LineAnnotationShape(
                LineShape(
                    handler.color,
                    handler.fillColor,
                    handler.thickness,
                    handler.alpha,
                    handler.borderStylePreset,
                    handler.lineEnds
                ).apply {
                    setMeasurementProperties(
                        handler.measurementValueConfiguration.let { configuration ->
                            MeasurementProperties(
                                configuration.scale,
                                configuration.precision,
                                MeasurementMode.DISTANCE,
                                handler.fragment.document?.asInternalDocument()?.getSecondaryMeasurementUnit()
                            )
                        }
                    )
                }
            )
        }
    }

    override fun getPageModeHandlerType(): PageModeHandlerType {
        return PageModeHandlerType.LINE_ANNOTATIONS
    }

    override fun getAnnotationTool(): AnnotationTool {
        return annotationTool
    }

    /**
     * Angular guides are drawn only when both points are known; a null start or end draws nothing.
     */
    override fun drawExtendedGuideLines(start: PointF?, end: PointF?) {
        start?.let {
            end?.let { angularGuides.drawGuides(start, end) }
        }
    }

    /**
     * Whether the created annotation should be selected immediately when it is added to the document.
     *
     * @return True for Calibration annotations, false for any other kind of annotation created in this mode.
     */
    override fun shouldSelectCreatedAnnotationImmediately(): Boolean {
        // Calibration lines are selected right away; every other distance line is not.
        return isCalibration
    }

    /**
     * True if the drag operation should be allowed to go out of bounds of the page.
     *
     * @return true, when creating a calibration annotation otherwise false.
     */
    override fun allowOutOfPageBoundsDragOperation(): Boolean {
        // Only calibration lines may be dragged past the page edge; other distance lines stay
        // inside the page.
        return isCalibration
    }

    /**
     * This class extends [LineAnnotationShape] and provides a calibration [LineAnnotation] as the result of the drawing operation.
     */
    class CalibrationLineAnnotationShape internal constructor(shape: LineShape) :
        LineAnnotationShape(shape) {
        /**
         * Only the annotation factory changes; drawing and measurement properties are inherited
         * from LineAnnotationShape.
         */
        override fun createLineAnnotation(pageIndex: Int, start: PointF, end: PointF): LineAnnotation {
            return LineAnnotation.createCalibrationLineAnnotation(pageIndex, start, end)
        }
    }
}
