/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.listeners;

import com.pspdfkit.document.PdfDocument;

public interface DocumentListener {
    default void onDocumentLoaded(PdfDocument document) {}
    default void onDocumentLoadFailed(Throwable exception) {}
    default void onPageChanged(PdfDocument document, int pageIndex) {}
}
