/*
 * Implemented by the generated component; Hilt_PdfViewerActivity calls it to inject the activity.
 */
package com.allaNor.ui.pdf;

public interface PdfViewerActivity_GeneratedInjector {
  void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity);
}
