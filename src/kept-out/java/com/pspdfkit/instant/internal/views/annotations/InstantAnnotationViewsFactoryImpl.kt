/*
 * Extends the base annotation views factory so that stamp annotations carrying a bitmap get an
 * InstantAssetAnnotationView, taken from and returned to a private recycler. Every other
 * annotation goes to the superclass. Creation and recycling keep renderedAnnotationViews in step.
 */
package com.pspdfkit.instant.internal.views.annotations

import android.content.Context
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.StampAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.instant.ui.InstantPdfFragment
import com.pspdfkit.internal.utilities.recycler.Recycler
import com.pspdfkit.internal.views.annotations.AnnotationView
import com.pspdfkit.internal.views.annotations.AnnotationViewsFactoryImpl
import com.pspdfkit.ui.rendering.AnnotationOverlayRenderStrategy

/**
 * Instant-specific annotation views factory.
 */
class InstantAnnotationViewsFactoryImpl(
    context: Context,
    fragment: InstantPdfFragment,
    configuration: PdfConfiguration
) : AnnotationViewsFactoryImpl(context, fragment, configuration) {

    private val imageStampAnnotationViewRecycler: Recycler<InstantAssetAnnotationView> = Recycler(3)

    override fun createAnnotationView(
        annotation: Annotation,
        annotationRenderStrategy: AnnotationOverlayRenderStrategy.Strategy
    ): AnnotationView<*> {
        // Fails fast when no document is loaded, since each new asset view is built against the
        // current document.
        val document = pdfFragment.document ?: throw IllegalStateException(
            "Annotation view can be created only while document is loaded!"
        )
        // The type check runs first, so the cast to StampAnnotation only happens for stamps;
        // stamps without a bitmap fall through to the superclass.
        return if (annotation.type == AnnotationType.STAMP && (annotation as StampAnnotation).hasBitmap()) {
            val annotationView = imageStampAnnotationViewRecycler.get {
                // The lambda supplies a new view bound to the loaded document.
                InstantAssetAnnotationView(
                    context, configuration, document
                )
            }
            annotationView.setAnnotation(annotation)
            // A view is tracked as rendered only if the base class counts it as rendered.
            if (isRenderedAnnotationView(annotationView)) {
                renderedAnnotationViews.add(annotationView)
            }
            annotationView
        } else {
            super.createAnnotationView(annotation, annotationRenderStrategy)
        }
    }

    override fun isAnnotationViewCompatibleWithAnnotationRenderStrategy(annotationView: AnnotationView<*>): Boolean {
        val annotation = annotationView.annotation
        // A view with no annotation is never compatible. Any stamp, with or without a bitmap, is
        // compatible only when it is shown by an asset view.
        return if (annotation == null) false else if (annotation.type == AnnotationType.STAMP) {
            annotationView is InstantAssetAnnotationView
        } else {
            super.isAnnotationViewCompatibleWithAnnotationRenderStrategy(
                annotationView
            )
        }
    }

    override fun recycleAnnotationView(annotationView: AnnotationView<*>) {
        if (annotationView is InstantAssetAnnotationView) {
            imageStampAnnotationViewRecycler.recycle(annotationView)
            // Undoes the add in createAnnotationView, so a recycled asset view stops being tracked
            // as rendered.
            renderedAnnotationViews.remove(annotationView)
        } else {
            super.recycleAnnotationView(annotationView)
        }
    }
}
