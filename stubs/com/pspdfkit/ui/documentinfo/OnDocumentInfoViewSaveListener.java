/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.documentinfo;

import com.pspdfkit.document.PdfDocument;

/** Told after the document info view saved its changes to the document. */
public interface OnDocumentInfoViewSaveListener {
    void onDocumentInfoChangesSaved(PdfDocument document);
}
