package com.pspdfkit.internal.annotations.clipboard.sources

import android.content.ClipData
import android.content.ClipDescription
import android.text.TextUtils
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.annotations.StampAnnotation

/**
 * Base class for annotation clipboard sources.
 */
open class AnnotationClipboardSource {

    /** The annotation that belongs to this source. */
    var currentAnnotation: Annotation? = null

    /** Creates a new clipboard source without a valid annotation. */
    constructor() : this(null)

    /** Creates a new clipboard source for the provided annotation. */
    private constructor(annotation: Annotation?) {
        this.currentAnnotation = annotation
    }

    /** Returns true if this source contains a valid annotation. */
    val hasAnnotation: Boolean
        get() = currentAnnotation != null

    /** Resets the clipboard source back to its default state. */
    fun reset() {
        currentAnnotation = null
    }

    /**
     * Updates the system clipboard using the data of an internal annotation.
     * @return True if the system clipboard was updated, false if not.
     */
    open fun updateSystemClipboard(): Boolean {
        // The base class never writes to the system clipboard; subclasses override this to do so.
        return false
    }

    companion object {
        /**
         * Takes data from the given clip data and creates (or re-uses) an appropriate annotation clipboard source from it.
         *
         * @param clipData The clip data to read from.
         * @param oldSources A list of sources that might have the same clip data as the given one.
         * @return An annotation clipboard source, or null if the source could not be created (e.g. no / invalid data).
         */
        fun createFromClip(clipData: ClipData, oldSources: List<AnnotationClipboardSource>): AnnotationClipboardSource? {
            // The image check runs first, so a clip whose description lists both an image type and
            // plain text becomes a stamp source.
            if (clipData.description.hasMimeType("image/*")) {
                // Only the first clip item is read; any further items in the clip are ignored.
                val annotationSourceImageUri = clipData.getItemAt(0).uri
                if (annotationSourceImageUri == null) {
                    // Invalid clipboard data.
                    return null
                }

                // An existing stamp source is reused only when its image URI equals the clip's
                // URI, so copying the same image again keeps the same source instead of building a
                // new one.
                for (source in oldSources) {
                    if (source is StampAnnotationClipboardSource) {
                        if (source.imageFileUri != null) {
                            if (source.imageFileUri == annotationSourceImageUri) {
                                return source
                            }
                        }
                    }
                }
                // Otherwise create a new one.
                return StampAnnotationClipboardSource(annotationSourceImageUri)
            } else if (clipData.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                val text = clipData.getItemAt(0).text
                // Null and zero-length text are both rejected here, so a free-text source is never
                // built from empty text.
                if (TextUtils.isEmpty(text)) {
                    // Invalid clipboard data.
                    return null
                }

                // We don't need to parse RTF or HTML for text annotations.
                // Creating a new one from plain text is much more flexible.
                // See if we already have a text clipboard source.
                for (source in oldSources) {
                    // Unlike the image branch, any free-text source is reused regardless of its
                    // text, and its annotation's contents are overwritten with the clip text.
                    if (source is FreeTextAnnotationClipboardSource) {
                        // Update the text.
                        source.setText(text.toString())
                        return source
                    }
                }
                // Otherwise create a new one.
                return FreeTextAnnotationClipboardSource(text.toString())
            } else {
                // Data type we don't recognize.
                return null
            }
        }

        /**
         * Creates a new [AnnotationClipboardSource] instance for the provided annotation.<br />
         * Note that it's necessary to remove the annotation from the container it lives in beforehand.
         *
         * @throws IllegalStateException if the [Annotation.isAttached] getter returns true.
         */
        fun createFromAnnotation(annotation: Annotation): AnnotationClipboardSource {
            // Only a detached annotation may be held, so the clipboard copy can't stay linked to a
            // live document.
            if (annotation.isAttached) {
                throw IllegalStateException("Annotation must be detached from document before it can be" + " added to clipboard!")
            }

            return if (annotation is FreeTextAnnotation) {
                FreeTextAnnotationClipboardSource(annotation)
            } else if (annotation is StampAnnotation) {
                StampAnnotationClipboardSource(annotation)
            } else {
                // Annotation types without a dedicated source fall back to the base class, whose
                // updateSystemClipboard always returns false.
                AnnotationClipboardSource(annotation)
            }
        }
    }
}
