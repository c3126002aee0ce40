/*
 * Draws a shaded rectangle that follows the user's drag over a page and outlines each annotation
 * the rectangle touches, then hands those annotations to the page editor as the selection when the
 * drag ends. On entering the mode it caches the page layout, document, page index and PDF-to-view
 * matrix, and registers itself as the selection presenter's rectangle listener. Leaving or
 * recycling the mode unregisters it. While registered, the presenter drives it: a start refreshes
 * colors and widths from the theme, each change recomputes the bounds and marked annotations and
 * redraws, and the finish commits the selection.
 */
package com.pspdfkit.internal.views.page.handler

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.configuration.theming.AnnotationThemeConfiguration
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler
import com.pspdfkit.internal.utilities.ColorUtils
import com.pspdfkit.internal.utilities.TransformationUtils
import com.pspdfkit.internal.utilities.ViewUtils
import com.pspdfkit.internal.utilities.sortPdfRect
import com.pspdfkit.internal.views.annotations.AnnotationSelectionPresenter
import com.pspdfkit.internal.views.page.PageEditor
import com.pspdfkit.internal.views.page.PageLayout
import com.pspdfkit.internal.views.page.SpecialModeView
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant
import kotlin.math.roundToInt

/**
 * [PageModeHandler] that handles annotation selection in the form of a rectangle drawn by the user.
 */
internal class AnnotationMultiSelectionModeHandler(handler: AnnotationCreationSpecialModeHandler) :
    AnnotationPageModeHandler, AnnotationSelectionPresenter.MultiSelectionRectangleChangedListener {
    /**
     * Filled rectangle drawn in PDF coordinates under the drag; its bounds are reset on every
     * rectangle change.
     */
    private val multiSelectionDrawable: GradientDrawable = GradientDrawable()
    private val annotationSelectionRectanglePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scratch rect reused for each marked annotation in onDraw, so drawing allocates nothing.
     */
    private val selectionDrawHelper = RectF()
    /**
     * Shared buffer returned by makeProperSelectionRect, so each call overwrites the previous
     * result.
     */
    private val selectionRect = RectF()
    private val handler: AnnotationCreationSpecialModeHandler
    private var specialModeView: SpecialModeView? = null
    private var pageLayout: PageLayout? = null
    private var document: PdfDocument? = null
    private var pageIndex = 0
    private var currentScale = 0f
    /**
     * onDraw sets this matrix on the canvas, so the drawable bounds and annotation boxes are given
     * in PDF units.
     */
    private val pdfToViewTransformation = Matrix()
    /**
     * Annotations touched by the current drag rectangle; rebuilt on each change and cleared once
     * the selection is committed.
     */
    private val markedAnnotations: MutableList<Annotation> = ArrayList()

    init {
        this.handler = handler
        multiSelectionDrawable.shape = GradientDrawable.RECTANGLE
        // Placeholder transparent stroke and translucent black fill, replaced by theme values when
        // a drag starts.
        multiSelectionDrawable.setStroke(4, Color.TRANSPARENT)
        multiSelectionDrawable.setColor(0x32000000)
        annotationSelectionRectanglePaint.style = Paint.Style.STROKE
        annotationSelectionRectanglePaint.color = Color.BLACK
        annotationSelectionRectanglePaint.strokeWidth = ViewUtils.dpToPx(handler.context, 2f)
    }

    private fun setSpecialModeView(specialModeView: SpecialModeView?) {
        this.specialModeView = specialModeView
        pageLayout = specialModeView?.parentView
        // Without a layout state the page index falls back to 0.
        pageIndex = pageLayout?.state?.pageIndex ?: 0
        document = pageLayout?.state?.document
    }

    override fun onEnterMode(specialModeView: SpecialModeView) {
        setSpecialModeView(specialModeView)
        pageLayout?.getPdfToViewTransformation(pdfToViewTransformation)
        currentScale = pageLayout?.state?.zoom ?: 0f
        handler.onEnterAnnotationCreationMode(this)

        // Without this registration the presenter never reports drag rectangles, so nothing would
        // be drawn or selected.
        pageEditor?.selectionPresenter?.setMultiSelectionRectangleChangedListener(this)

        // Render this above all other views
        specialModeView.bringToFront()
    }

    private val pageEditor: PageEditor? get() = pageLayout?.pageEditor

    override fun onPageViewUpdated(drawMatrix: Matrix) {
        val layout = pageLayout ?: return
        currentScale = layout.state.zoom
        // The matrix is copied only when it differs, so an unchanged draw matrix causes no write.
        if (pdfToViewTransformation != drawMatrix) {
            pdfToViewTransformation.set(drawMatrix)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing happens only while the presenter reports a dragged rectangle, so nothing stays
        // visible after the drag ends.
        if (pageEditor?.selectionPresenter?.draggedRectangleForMultiSelection != null) {
            canvas.save()
            // setMatrix replaces the canvas matrix, and save/restore put the old one back for
            // later drawing.
            canvas.setMatrix(pdfToViewTransformation)
            multiSelectionDrawable.draw(canvas)
            // Lines going over it
            for (annotation in markedAnnotations) {
                // inset(-3f, 3f) gives left −3, right +3, top +3, bottom −3, so for a box whose
                // top exceeds its bottom the outline grows 3 units on every side.
                annotation.getBoundingBox(selectionDrawHelper).inset(-3f, 3f)
                canvas.drawRect(selectionDrawHelper, annotationSelectionRectanglePaint)
            }
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches pass through; the drag itself is tracked by the selection
        // presenter.
        return false
    }

    private fun unregisterListeners() {
        pageEditor?.selectionPresenter?.setMultiSelectionRectangleChangedListener(null)
    }

    override fun onExitMode(): Boolean {
        unregisterListeners()
        // This must come after unregisterListeners, which reaches the presenter through
        // pageLayout, and passing null here clears pageLayout.
        setSpecialModeView(null)
        handler.onExitAnnotationCreationMode(this)
        return false
    }

    override fun onRecycleMode(): Boolean {
        // Unlike onExitMode, recycling keeps the cached view, layout and document.
        unregisterListeners()
        handler.onRecycleAnnotationCreationMode(this)
        return false
    }

    override fun getPageModeHandlerType(): PageModeHandlerType {
        return PageModeHandlerType.ANNOTATION_MULTI_SELECTION
    }

    override fun getAnnotationTool(): AnnotationTool {
        return AnnotationTool.ANNOTATION_MULTI_SELECTION
    }

    override fun getAnnotationToolVariant(): AnnotationToolVariant {
        return AnnotationToolVariant.defaultVariant()
    }

    /**
     * This returns the current selection rect corrected to have positive values of width and height.
     * @param rect The rect to be copied and sorted
     */
    private fun makeProperSelectionRect(rect: RectF): RectF {
        // Copying first keeps the presenter's rect from being reordered in place.
        selectionRect.set(rect)
        selectionRect.sortPdfRect()
        return selectionRect
    }

    /**
     * Updates our resources from the theme configuration.
     *
     * @param newTheme - The theme configuration from the PageEditor
     */
    private fun updateDrawingResources(newTheme: AnnotationThemeConfiguration) {
        // The width is computed only when a drag starts, so a zoom change during the drag keeps
        // the earlier width.
        val currentScaledLineWidth =
            TransformationUtils.convertViewSizeToPdfSize(newTheme.selectionBorderWidth, pdfToViewTransformation)

        // The border width is converted from view units to pdf units.
        multiSelectionDrawable.setStroke(currentScaledLineWidth.roundToInt(), newTheme.selectionBorderColor)
        // The fill alpha is 15% of the border's alpha with integer division: an opaque border
        // gives 15 * 255 / 100 = 38.
        multiSelectionDrawable.setColor(
            ColorUtils.getColorWithAlpha(
                newTheme.selectionBorderColor,
                getSelectionRectangleBackgroundAlpha(newTheme)
            )
        )
        // Annotation outlines share the rectangle's border color and width.
        annotationSelectionRectanglePaint.color = newTheme.selectionBorderColor
        annotationSelectionRectanglePaint.strokeWidth = currentScaledLineWidth
    }

    /**
     * @param newTheme The current theme configuration
     * @return The alpha of the background of the rectangle that indicates multi-selection
     */
    private fun getSelectionRectangleBackgroundAlpha(newTheme: AnnotationThemeConfiguration): Int {
        // The background rectangle will have some transparency based on the current theme.
        return 15 * Color.alpha(newTheme.selectionBorderColor) / 100
    }

    override fun onMultiSelectionRectangleStarted(themeConfiguration: AnnotationThemeConfiguration) {
        updateDrawingResources(themeConfiguration)
    }

    override fun onMultiSelectionRectangleChanged(rect: RectF) {
        markedAnnotations.clear()
        // toInt truncates toward zero because drawable bounds need an integer Rect; for example,
        // 10.9 becomes 10.
        val boundingRect =
            Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()
            )
        // sort swaps edges so that left <= right and top <= bottom; hit testing instead uses the
        // copy ordered by makeProperSelectionRect.
        boundingRect.sort()
        multiSelectionDrawable.bounds = boundingRect
        if (pageEditor != null) {
            markedAnnotations.addAll(
                pageEditor!!.getTouchedAnnotationsForRectangle(makeProperSelectionRect(rect))
            )
        }
        if (specialModeView != null) {
            specialModeView!!.invalidate()
        }
    }

    override fun onMultiSelectionRectangleFinished() {
        if (pageEditor != null) {
            // The selection is taken from the annotations marked by the last rectangle change.
            pageEditor!!.setSelectedAnnotations(markedAnnotations)
        }
        // Clearing this list ensures the next drag starts empty and onDraw draws no stale
        // outlines.
        markedAnnotations.clear()
        if (specialModeView != null) {
            specialModeView!!.invalidate()
        }
    }

    override fun onChangeMode(): Boolean {
        return false
    }
}
