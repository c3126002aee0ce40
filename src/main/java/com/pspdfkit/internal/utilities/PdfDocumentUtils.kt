/*
 * Casts the public document and annotation-provider types to their internal implementations; each
 * cast throws ClassCastException when given any other implementation.
 */
package com.pspdfkit.internal.utilities

import com.pspdfkit.annotations.AnnotationProvider
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.annotations.AnnotationProviderImpl
import com.pspdfkit.internal.model.InternalPdfDocument

internal fun PdfDocument.asInternalDocument(): InternalPdfDocument {
    return this as InternalPdfDocument
}

fun AnnotationProvider.asInternal(): AnnotationProviderImpl {
    return this as AnnotationProviderImpl
}
