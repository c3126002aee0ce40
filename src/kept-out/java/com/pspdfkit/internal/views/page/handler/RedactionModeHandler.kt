package com.pspdfkit.internal.views.page.handler

import android.graphics.Matrix
import android.graphics.RectF
import com.pspdfkit.annotations.BaseRectsAnnotation
import com.pspdfkit.annotations.RedactionAnnotation
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler
import com.pspdfkit.internal.utilities.TransformationUtils
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.math.abs

/**
 * Redaction is a markup annotation, but different from other markups, it doesn't highlight text if
 * no selection is made (e.g no text is highlighted). In that case, it behaves as an area redaction
 * rectangle annotation.
 */
internal class RedactionModeHandler(
    val handler: AnnotationCreationSpecialModeHandler,
    val toolVariant: AnnotationToolVariant,
) : MarkupAnnotationModeHandler(handler, toolVariant) {

    /** Determines if the user is trying to redact text or not. */
    private var isRedactingText: Boolean = false

    /** Temporarily holds the selection area of the screen. */
    private val screenSelectionRect = RectF()

    override fun createAnnotation(selectedTextRects: MutableList<RectF>): BaseRectsAnnotation {
        // The annotation starts with no rects; applyRectsToAnnotation fills them in once the touch
        // area is known, so selectedTextRects is not used here.
        return RedactionAnnotation(pageIndex, emptyList()).apply {
            color = handler.color
            fillColor = handler.fillColor
            outlineColor = handler.outlineColor
            overlayText = handler.overlayText
            repeatOverlayText = handler.repeatOverlayText
        }
    }

    override fun onlyIncludeFullWords(): Boolean {
        return false
    }

    override fun mergeMarkupAnnotations(): Boolean {
        return false
    }

    override fun getPageModeHandlerType(): PageModeHandlerType {
        return PageModeHandlerType.REDACTION_ANNOTATION
    }

    override fun getAnnotationTool(): AnnotationTool {
        return AnnotationTool.REDACTION
    }

    /**
     * Decides once, at the start of the gesture, whether this redaction covers text or an area;
     * the choice holds until the next gesture starts.
     */
    override fun onMarkingUpStarted(touchRect: RectF) {
        screenSelectionRect.set(touchRect)
        // A drag up or to the left gives a rect with left > right or top > bottom; sorting makes
        // it well formed before conversion and lookup.
        screenSelectionRect.sort()

        val pdfRect = RectF().also {
            TransformationUtils.convertViewRectToPdfRect(
                screenSelectionRect,
                it,
                pageLayout.getPdfToViewTransformation(null),
            )
        }
        // The text lookup gets its own copy of the PDF rect.
        val pdfRectCopy = RectF(pdfRect)

        // Check if we selected some redactable text inside the touched area.
        val tokenList = document.getPageTextRects(
            pageIndex,
            pdfRectCopy,
            true,
            onlyIncludeFullWords(),
        )
        // Any text token under the initial touch switches to text redaction; with none, the
        // gesture draws an area rectangle instead.
        isRedactingText = tokenList.isNotEmpty()
    }

    override fun highlightTextRects(): Boolean {
        return isRedactingText
    }

    override fun applyRectsToAnnotation(
        annotation: BaseRectsAnnotation,
        selectedTextRects: MutableList<RectF>,
        selectedScreenRect: RectF,
    ) {
        // Text mode uses the markup behaviour; area mode stores the dragged screen rect, converted
        // to PDF coordinates, as both bounding box and the single rect.
        if (isRedactingText) {
            super.applyRectsToAnnotation(annotation, selectedTextRects, selectedScreenRect)
        } else {
            val pdfRect = RectF().also {
                TransformationUtils.convertViewRectToPdfRect(
                    selectedScreenRect,
                    it,
                    pageLayout.getPdfToViewTransformation(null),
                )
            }

            annotation.boundingBox = pdfRect
            annotation.rects = listOf(pdfRect)
        }
    }

    override fun finishEditing() {
        // Invalid annotations are removed from the page asynchronously and the field cleared
        // before the base class finishes, so the base class never sees the discarded annotation.
        annotation?.let {
            // Remove the annotation again if it isn't valid.
            if (!isValidAnnotation(it)) {
                document.annotationProvider.removeAnnotationFromPageAsync(annotation)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()

                annotation = null
            }
        }

        super.finishEditing()
    }

    /**
     * A redaction annotation is valid when its bounding box exceeds 20x20 pts or when it is a text
     * redaction with any rects.
     */
    private fun isValidAnnotation(annotation: BaseRectsAnnotation): Boolean {
        // If we have valid values for the bounding box, we are good.
        if (abs(annotation.boundingBox.width()) > MINIMUM_SIZE_PT &&
            abs(annotation.boundingBox.height()) > MINIMUM_SIZE_PT
        ) {
            return true
        }

        // If not, a text redaction with rects is still valid.
        if (isRedactingText && annotation.rects.isNotEmpty()) {
            // Area redactions fall through to the per-rect size loop below.
            return true
        }

        // Finally, check if any rect matches the requested size.
        for (rect in annotation.rects) {
            if (abs(rect.width()) > MINIMUM_SIZE_PT && abs(rect.height()) > MINIMUM_SIZE_PT) {
                return true
            }
        }

        return false
    }

    /**
     * With MINIMUM_SIZE_PT = 20, a 25x30 pt box passes, while a 25x15 pt box passes only if it is a
     * text redaction with rects.
     */
    companion object {
        /** Minimum size the redaction box should be, in PDF points. */
        const val MINIMUM_SIZE_PT = 20
    }
}
