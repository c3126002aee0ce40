/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document;

import com.pspdfkit.annotations.AnnotationProvider;
import com.pspdfkit.forms.FormProvider;
import com.pspdfkit.internal.model.InternalPdfDocument;
import com.pspdfkit.utils.Size;

/** An opened PDF document. */
public interface PdfDocument {
    String getUid();
    String getTitle();
    int getPageCount();
    Size getPageSize(int pageIndex);
    PageBinding getPageBinding();
    boolean hasPermission(DocumentPermissions permission);
    DocumentSource getDocumentSource();
    AnnotationProvider getAnnotationProvider();
    FormProvider getFormProvider();
    default InternalPdfDocument asInternalDocument() { return (InternalPdfDocument) this; }
}
