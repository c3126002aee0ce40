/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.processor;

import com.pspdfkit.document.PdfDocument;

/** What a processing run does to a document's annotations. */
public class PdfProcessorTask {
    public enum AnnotationProcessingMode { KEEP, FLATTEN, DELETE, PRINT }

    final PdfDocument document;
    AnnotationProcessingMode mode = AnnotationProcessingMode.KEEP;

    private PdfProcessorTask(PdfDocument document) { this.document = document; }

    public static PdfProcessorTask fromDocument(PdfDocument document) { return new PdfProcessorTask(document); }

    public PdfProcessorTask changeAllAnnotations(AnnotationProcessingMode mode) { this.mode = mode; return this; }
}
