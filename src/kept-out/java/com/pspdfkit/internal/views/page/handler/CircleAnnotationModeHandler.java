/*
 * Creates circle annotations by drawing, built on the variant-aware shape handler. Each new shape
 * takes the creation handler's current color, fill color, thickness, alpha and border preset,
 * together with the circle type. Resize guides are attached only when the configuration enables
 * them.
 */
package com.pspdfkit.internal.views.page.handler;

import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.internal.annotations.shapes.SimpleShape;
import com.pspdfkit.internal.annotations.shapes.annotations.SimpleAnnotationShape;
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler;
import com.pspdfkit.internal.views.page.handler.utils.DrawingResizeGuidesController;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;

public class CircleAnnotationModeHandler extends VariantAwareBaseShapeAnnotationModeHandler<SimpleAnnotationShape> {
    public CircleAnnotationModeHandler(AnnotationCreationSpecialModeHandler annotationCreationSpecialModeHandler, AnnotationToolVariant annotationToolVariant) {
        super(annotationCreationSpecialModeHandler, annotationToolVariant);
        PdfConfiguration configuration = annotationCreationSpecialModeHandler.getConfiguration();
        // When this setting is off, no guide controller is set here.
        if (configuration.getSelectedAnnotationResizeGuidesEnabled()) {
            setGuideLinesController(new DrawingResizeGuidesController(configuration));
        }
    }

    @Override
    public SimpleAnnotationShape createNewDrawnShape() {
        // The values are read each time this method runs, so a shape reflects the creation
        // settings in effect at that moment rather than those at construction.
        return new SimpleAnnotationShape(this.handler.getColor(), this.handler.getFillColor(), this.handler.getThickness(), this.handler.getAlpha(), getBorderStylePreset(), SimpleShape.Type.CIRCLE);
    }

    @Override
    public PageModeHandlerType getPageModeHandlerType() {
        return PageModeHandlerType.CIRCLE_ANNOTATIONS;
    }

    @Override
    public AnnotationTool getAnnotationTool() {
        return AnnotationTool.CIRCLE;
    }
}
