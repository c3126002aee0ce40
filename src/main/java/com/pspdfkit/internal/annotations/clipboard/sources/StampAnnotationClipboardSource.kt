// Called by AnnotationClipboardSource but not held by the project; written from its callers and
// its sibling FreeTextAnnotationClipboardSource.
package com.pspdfkit.internal.annotations.clipboard.sources

import android.content.ClipData
import android.graphics.RectF
import android.net.Uri
import com.pspdfkit.annotations.StampAnnotation
import com.pspdfkit.internal.utilities.ApplicationContextProvider
import com.pspdfkit.internal.utilities.ClipboardUtils

/**
 * Image stamp clipboard source: made from an image URI on the system clipboard, or from a copied
 * stamp annotation.
 */
class StampAnnotationClipboardSource : AnnotationClipboardSource {

    /** The image the stamp shows, when the source came from the clipboard. */
    var imageFileUri: Uri? = null
        private set

    /** Creates a stamp source for an image on the clipboard; the stamp gets a 100 by 100 box on page 0. */
    constructor(imageFileUri: Uri) : super() {
        this.imageFileUri = imageFileUri
        currentAnnotation = StampAnnotation(0).apply { boundingBox = RectF(0f, 100f, 100f, 0f) }
    }

    /** Creates a clipboard source from an existing stamp annotation. */
    constructor(annotation: StampAnnotation) : super() {
        currentAnnotation = annotation
    }

    /** Puts the stamp's image URI on the system clipboard; a stamp without one leaves it unchanged. */
    override fun updateSystemClipboard(): Boolean {
        val uri = imageFileUri ?: return false
        val resolver = ApplicationContextProvider.applicationContext.contentResolver
        return ClipboardUtils.setClipboardData(ClipData.newUri(resolver, "image", uri))
    }
}
