/*
 * Supplies default font scaling for free-text annotations while they are resized. Scaling is
 * offered only when all of these hold: a move event on the bottom-right scale handle, non-empty
 * contents, and the configuration option turned on. scale then recomputes the text size to fit the
 * new box. Implementers provide the paint used for the fit.
 */
package com.pspdfkit.internal.views.annotations

import android.graphics.Paint
import android.view.MotionEvent
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.model.PdfRect
import com.pspdfkit.internal.utilities.getPadding
import com.pspdfkit.internal.utilities.TextDrawingUtils
import com.pspdfkit.internal.views.annotations.AnnotationSelectionLayout.ScaleHandle

internal interface FreetextAnnotationFontScaler : AnnotationContentScaler {
    override fun isContentScalingAvailable(
        annotation: Annotation,
        mode: EditMode,
        configuration: PdfConfiguration,
        event: MotionEvent?
    ): Boolean {
        return !annotation.contents.isNullOrEmpty()
            && event != null && event.action == MotionEvent.ACTION_MOVE
            && configuration.selectedAnnotationFontScalingOnResizeEnabled
            && mode.editModeHandle.scaleHandle === ScaleHandle.BOTTOM_RIGHT
    }

    /**
     * This will be the paint for the scaling calculation. It should be closely related to the edittexters paint, but needs
     * to be a separate one, since we change the Fonts size.
     */
    val paintForFontScalingCalculation: Paint

    override fun scale(annotation: Annotation, oldBoundingBox: PdfRect, newBoundingBox: PdfRect) {

        if (annotation is FreeTextAnnotation && !annotation.contents.isNullOrEmpty()) {
            val padding = annotation.getPadding()

            // Only a change in width or height refits the text, so a box that keeps its size keeps
            // its font size. Padding is subtracted on both sides; a new box 200 wide with padding
            // 4 leaves 192 for the text.
            if (oldBoundingBox.width() != newBoundingBox.width() || oldBoundingBox.height() != newBoundingBox.height()) {
                val newFontSize = TextDrawingUtils.calculateFittedTextSize(
                    annotation.contents, paintForFontScalingCalculation,
                    newBoundingBox.width() - padding * 2,
                    newBoundingBox.height() - padding * 2,
                    true,
                    true,
                    false
                )
                annotation.textSize = newFontSize
            }

        }
    }

}
