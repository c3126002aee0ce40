/*
 * Creates rectangle or ellipse shapes that measure area, for the drawing flow in
 * VariantAwareBaseShapeAnnotationModeHandler. The constructor's type decides everything specific
 * to the shape. CIRCLE selects the circle page mode and the ellipse area tool, and turns the
 * magnifier off. Any other type selects the square page mode and the rectangle area tool, and
 * leaves the magnifier to the base class. Each created shape copies the creation handler's current
 * style and is tagged with AREA measurement properties.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.annotations.measurements.MeasurementMode
import com.pspdfkit.internal.annotations.shapes.SimpleShape
import com.pspdfkit.internal.annotations.shapes.annotations.SimpleAnnotationShape
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler
import com.pspdfkit.internal.utilities.asInternalDocument
import com.pspdfkit.internal.utilities.measurements.MeasurementProperties
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant

internal class MeasurementAreaSimpleShapeAnnotationModeHandler(
    handler: AnnotationCreationSpecialModeHandler,
    toolVariant: AnnotationToolVariant,
    val type: SimpleShape.Type
) : VariantAwareBaseShapeAnnotationModeHandler<SimpleAnnotationShape>(handler, toolVariant) {

    /**
     * A new shape is built on each call, so style changes made on the handler apply to the next
     * drawing.
     */
    override fun createNewDrawnShape(): SimpleAnnotationShape? {
        return SimpleAnnotationShape(
            SimpleShape(
                handler.color,
                handler.fillColor,
                handler.thickness,
                handler.alpha,
                handler.borderStylePreset,
                type
            ).apply {
                // The handler's current scale and precision are used. The secondary unit is null
                // when the fragment has no document.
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
    }

    /**
     * Only CIRCLE is special-cased here. For example, a rectangle measurement returns whatever
     * super.shouldShowMagnifier() decides.
     */
    override fun shouldShowMagnifier(): Boolean {
        return if (type === SimpleShape.Type.CIRCLE) {
            // Ellipse measurements never show the magnifier.
            false
        } else {
            super.shouldShowMagnifier()
        }
    }

    override fun getPageModeHandlerType(): PageModeHandlerType {
        return if (type === SimpleShape.Type.CIRCLE) {
            PageModeHandlerType.CIRCLE_ANNOTATIONS
        } else {
            PageModeHandlerType.SQUARE_ANNOTATIONS
        }
    }

    override fun getAnnotationTool(): AnnotationTool {
        return if (type === SimpleShape.Type.CIRCLE) {
            AnnotationTool.MEASUREMENT_AREA_ELLIPSE
        } else {
            AnnotationTool.MEASUREMENT_AREA_RECT
        }
    }
}
