/*
 * Supplies the polyline drawing flow inherited from BasePolygonAnnotationModeHandler with shapes
 * that carry PERIMETER measurements. Each shape copies the creation handler's current color, fill,
 * thickness, alpha, border preset and line ends. The handler reports the polyline page mode and
 * the perimeter tool. A double tap anywhere completes the shape.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.annotations.measurements.MeasurementMode
import com.pspdfkit.internal.annotations.shapes.PolylineShape
import com.pspdfkit.internal.annotations.shapes.annotations.PolylineAnnotationShape
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler
import com.pspdfkit.internal.utilities.asInternalDocument
import com.pspdfkit.internal.utilities.measurements.MeasurementProperties
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant

internal class MeasurementPerimeterAnnotationModeHandler(
    handler: AnnotationCreationSpecialModeHandler,
    toolVariant: AnnotationToolVariant
) : BasePolygonAnnotationModeHandler<PolylineAnnotationShape>(handler, toolVariant) {

    /**
     * This is recomputed on every read, so each new shape reflects the handler's settings at that
     * moment. Unlike the polygon area shape, it also receives handler.lineEnds.
     */
    override val newShapeInstance: PolylineAnnotationShape
        get() = PolylineAnnotationShape(
            PolylineShape(
                handler.color,
                handler.fillColor,
                handler.thickness,
                handler.alpha,
                handler.borderStylePreset,
                handler.lineEnds
            ).apply {
                // Scale and precision come from the handler's current configuration. The secondary
                // unit is null when the fragment has no document.
                setMeasurementProperties(
                    handler.measurementValueConfiguration.let { configuration ->
                        MeasurementProperties(
                            configuration.scale,
                            configuration.precision,
                            MeasurementMode.PERIMETER,
                            handler.fragment.document?.asInternalDocument()?.getSecondaryMeasurementUnit()
                        )
                    }
                )
            }
        )

    override fun getPageModeHandlerType(): PageModeHandlerType {
        return PageModeHandlerType.POLYLINE_ANNOTATIONS
    }

    override fun getAnnotationTool(): AnnotationTool {
        return AnnotationTool.MEASUREMENT_PERIMETER
    }

    /**
     * The tap coordinates are ignored. The drawing ends through finishShapeDrawing, and returning
     * true marks the event as consumed.
     */
    override fun onDoubleTap(x: Float, y: Float): Boolean {
        finishShapeDrawing()
        return true
    }
}
