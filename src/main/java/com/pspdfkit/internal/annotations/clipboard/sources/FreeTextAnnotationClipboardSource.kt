package com.pspdfkit.internal.annotations.clipboard.sources

import android.graphics.RectF
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.internal.utilities.ClipboardUtils
import java.util.Objects

/**
 * Free-text annotation clipboard source.
 */
class FreeTextAnnotationClipboardSource : AnnotationClipboardSource {

    /**
     * Creates a text annotation clipboard source.
     *
     * @param text The text we want for our annotation.
     */
    constructor(text: String) : super() {
        currentAnnotation = createAnnotationForText(text)
    }

    /**
     * Creates a clipboard source from an existing annotation.
     * The existing annotation may not be modified after passing it in.
     *
     * @param annotation The annotation held by this clipboard source.
     */
    constructor(annotation: FreeTextAnnotation) : super() {
        this.currentAnnotation = annotation
    }

    /**
     * Updates the current text present in the clipboard source.
     *
     * @param text The new text to use.
     */
    fun setText(text: String) {
        // The annotation is edited in place when present, so callers holding this source see the
        // new text without it being replaced.
        if (currentAnnotation != null && currentAnnotation is FreeTextAnnotation) {
            val textAnnotation = currentAnnotation as FreeTextAnnotation
            // Just update the text.
            textAnnotation.contents = text
        } else {
            // Create a new instance.
            currentAnnotation = createAnnotationForText(text)
        }
    }

    private fun createAnnotationForText(text: String): FreeTextAnnotation {
        // A fixed 100 by 100 box on page 0 with 12pt text is used because plain clipboard text
        // carries no position, size or font.
        val freeTextAnnotation = FreeTextAnnotation(0, RectF(0f, 0f, 100f, 100f), text)
        freeTextAnnotation.textSize = 12f
        return freeTextAnnotation
    }

    override fun updateSystemClipboard(): Boolean {
        if (currentAnnotation != null && currentAnnotation is FreeTextAnnotation) {
            val textAnnotation = currentAnnotation as FreeTextAnnotation
            // The annotation name is passed along with the contents, so the clip carries both.
            return ClipboardUtils.setClipboardText(textAnnotation.contents, textAnnotation.name)
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeTextAnnotationClipboardSource) return false

        // Equality depends only on the text, so two sources with equal contents are equal even if
        // their annotations differ otherwise.
        val currentAnnotationText = currentAnnotation?.contents
        val otherAnnotationText = other.currentAnnotation?.contents

        return currentAnnotationText == otherAnnotationText
    }

    override fun hashCode(): Int {
        // When there is no annotation, 0 is hashed in place of the text; two such sources still
        // get equal hashes, matching equals where both texts are null.
        return Objects.hash(currentAnnotation?.contents ?: 0)
    }
}
