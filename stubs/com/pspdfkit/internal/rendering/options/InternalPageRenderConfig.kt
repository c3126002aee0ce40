/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.rendering.options

import android.graphics.Bitmap
import android.util.Size
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.document.PdfDocument

/** The options one page is drawn with: the page, the bitmap size and the drawing switches. */
data class InternalPageRenderConfig(
    val document: PdfDocument,
    val pageIndex: Int,
    val bitmapSize: Size,
    val reusedBitmap: Bitmap? = null,
    val drawRedactAsRedacted: Boolean = false,
    val invertColors: Boolean = false,
    val toGrayscale: Boolean = false,
    val excludedAnnotationTypes: List<AnnotationType> = emptyList(),
    val excludedAnnotations: List<Annotation> = emptyList(),
    val formHighlightColor: Int? = null,
    val formItemHighlightColor: Int? = null,
    val formRequiredFieldBorderColor: Int? = null,
    val signHereOverlayBackgroundColor: Int? = null,
    val showSignHereOverlay: Boolean = false,
    val pdfDrawables: List<Any> = emptyList(),
)
