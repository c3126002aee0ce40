/*
 * Shows a free-text callout annotation as two children: the inherited edit text view, and a
 * ShapeAnnotationView built for the same configuration that covers this view's full area.
 * Annotation changes, refreshes, bounding-box refreshes, page-view updates and recycling go to the
 * superclass first and then to the callout child, so both views stay on the same annotation and
 * page transform. Measuring and layout size the edit text from editTextRect, which
 * offsetEditTextRect places by the annotation's text insets. When the annotation rotation is 90 or
 * 270, that rect is turned about its own center.
 */
package com.pspdfkit.internal.views.annotations

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.annotations.configuration.AnnotationConfigurationRegistry
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.ui.overlay.OverlayLayoutParams
import kotlin.math.ceil

internal class FreeTextCalloutAnnotationView : ScalableFreeTextAnnotationView {

    private val freeTextCallOutView: ShapeAnnotationView

    /**
     * Reused scratch rectangle that holds editTextRect after rotation, so layoutChildren does not
     * allocate a rect for it on each pass.
     */
    private val rotatedEditTextRect = RectF()

    constructor(context: Context, document: PdfDocument, configuration: PdfConfiguration, annotationConfigurationRegistry: AnnotationConfigurationRegistry) : super(context, document, configuration, annotationConfigurationRegistry) {
        freeTextCallOutView = ShapeAnnotationView(context, configuration, null)
        addView(freeTextCallOutView)
    }

    override fun setAnnotation(annotation: FreeTextAnnotation) {
        super.setAnnotation(annotation)

        freeTextCallOutView.setAnnotation(annotation)
    }

    override fun refresh() {
        super.refresh()
        freeTextCallOutView.refresh()
    }

    override fun refreshBoundingBox() {
        super.refreshBoundingBox()
        freeTextCallOutView.refreshBoundingBox()
    }

    override fun onPageViewUpdated(pdfToViewTransformation: Matrix, scale: Float) {
        super.onPageViewUpdated(pdfToViewTransformation, scale)
        // Both casts require these views to carry OverlayLayoutParams and throw otherwise. The
        // callout child's page rect is rebuilt from this view's screen rect before the child
        // applies the new transform.
        val parentLayoutParams = layoutParams as OverlayLayoutParams
        (freeTextCallOutView.layoutParams as OverlayLayoutParams).also {
            it.pageRect.screenRect.set(parentLayoutParams.pageRect.screenRect)
            it.pageRect.updatePageRect(pdfToViewTransformation)
        }
        freeTextCallOutView.onPageViewUpdated(pdfToViewTransformation, scale)
    }

    override fun measureChildren() {
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        freeTextCallOutView.measure(childWidthMeasureSpec, childHeightMeasureSpec)

        // Sizes are rounded up, so 100.2 view pixels measure as 101. For rotation 90 or 270, width
        // and height swap to match the rect that layoutChildren produces. For example,
        // editTextRect (10,20,110,60) is 100 by 40; rotated about its center (60,40) it becomes
        // (40,-10,80,90), which is 40 by 100.
        var childWidth = editTextRect.width()
        var childHeight = editTextRect.height()

        val rotation = annotation?.rotation
        if (rotation == 90 || rotation == 270) {
            // If we're looking at a portrait size, flip height and width to determine sizing of
            // the edit text.
            childHeight = editTextRect.width()
            childWidth = editTextRect.height()
        }

        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(ceil(childWidth).toInt(), MeasureSpec.EXACTLY)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(ceil(childHeight).toInt(), MeasureSpec.EXACTLY)

        editTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun layoutChildren() {
        // A null annotation skips layout of both children, including the callout view.
        val rotation = annotation?.rotation ?: return

        // We need to layout the edit text view separately since it may rotate according to the
        // annotation rotation. The rotated rectangle is computed with a matrix around the center
        // of the original edit text rectangle.
        rotatedEditTextRect.set(editTextRect)
        if (rotation == 90 || rotation == 270) {
            val editTextMatrix = Matrix()
            editTextMatrix.setRotate(rotation.toFloat(), editTextRect.centerX(), editTextRect.centerY())
            editTextMatrix.mapRect(rotatedEditTextRect, editTextRect)
        }

        val l = rotatedEditTextRect.left.toInt()
        val t = rotatedEditTextRect.top.toInt()
        val r = rotatedEditTextRect.right.toInt()
        val b = rotatedEditTextRect.bottom.toInt()
        editTextView.layout(l, t, r, b)
        freeTextCallOutView.layout(0, 0, width, height)
    }

    override fun offsetEditTextRect(width: Float, height: Float) {
        // Places editTextRect at the left and top insets, converted from PDF units by
        // pdfToViewScale; a left inset of 5 at scale 2 gives left 10. The given width and height
        // are kept. A null annotation leaves the rect unchanged.
        val textInsets = annotation?.textInsets ?: return
        val text_left = if (textInsets.left != 0f) textInsets.left * pdfToViewScale else 0f
        val text_top = if (textInsets.top != 0f) textInsets.top * pdfToViewScale else 0f
        editTextRect.set(text_left, text_top, width + text_left, height + text_top)
    }

    override fun recycle() {
        super.recycle()
        freeTextCallOutView.recycle()
    }
}
