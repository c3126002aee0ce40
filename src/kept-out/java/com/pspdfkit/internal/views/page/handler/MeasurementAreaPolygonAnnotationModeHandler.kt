/*
 * Supplies the polygon drawing flow inherited from BasePolygonAnnotationModeHandler with shapes
 * that measure enclosed area. Each new shape copies the creation handler's current color, fill,
 * thickness, alpha and border preset and carries AREA measurement properties. The handler reports
 * the polygon page mode and the area-polygon tool. After the base class dismisses the magnifier,
 * it decides whether the shape being drawn shows its measurement text.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.annotations.measurements.MeasurementMode
import com.pspdfkit.internal.annotations.shapes.PolygonShape
import com.pspdfkit.internal.annotations.shapes.Shape
import com.pspdfkit.internal.annotations.shapes.annotations.PolygonAnnotationShape
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler
import com.pspdfkit.internal.utilities.asInternalDocument
import com.pspdfkit.internal.utilities.measurements.MeasurementProperties
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant

internal class MeasurementAreaPolygonAnnotationModeHandler(
    handler: AnnotationCreationSpecialModeHandler,
    toolVariant: AnnotationToolVariant
) : BasePolygonAnnotationModeHandler<PolygonAnnotationShape>(handler, toolVariant) {

    /**
     * This is a getter rather than a stored value, so every read builds a fresh shape from the
     * handler's settings at that moment.
     */
    override val newShapeInstance: PolygonAnnotationShape
        get() = PolygonAnnotationShape(
            PolygonShape(
                handler.color,
                handler.fillColor,
                handler.thickness,
                handler.alpha,
                handler.borderStylePreset
            ).apply {
                // Scale and precision come from the handler's current configuration. The secondary
                // unit is null whenever the fragment has no document.
                setMeasurementProperties(
                    handler.measurementValueConfiguration.let { configuration ->
                        MeasurementProperties(
                            configuration.scale,
                            configuration.precision,
                            MeasurementMode.AREA,
                            handler.fragment.document?.asInternalDocument()?.getSecondaryMeasurementUnit()
                        )
                    }
                )
            }
        )

    override fun getPageModeHandlerType(): PageModeHandlerType {
        return PageModeHandlerType.POLYGON_ANNOTATIONS
    }

    override fun getAnnotationTool(): AnnotationTool {
        return AnnotationTool.MEASUREMENT_AREA_POLYGON
    }

    override fun dismissMagnifierForMeasurementAnnotations() {
        super.dismissMagnifierForMeasurementAnnotations()
        currentlyDrawnShape?.let {
            // The measurement text stays hidden while vertices are still being added and appears
            // once the drawing progress is anything other than IN_PROGRESS.
            it.showMeasurementText(it.getDrawingProgress() !== Shape.DrawingProgress.IN_PROGRESS)
        }
    }
}
