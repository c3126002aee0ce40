/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.processor;

import com.pspdfkit.internal.model.InternalPdfDocument;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a processed copy of a document to a file. The stand-in engine writes the document with
 * its annotations and form values (see InternalPdfDocument); DELETE leaves the annotations out.
 */
public final class PdfProcessor {
    private PdfProcessor() {}

    public static void processDocument(PdfProcessorTask task, File output) {
        InternalPdfDocument document = task.document.asInternalDocument();
        java.util.List<com.pspdfkit.annotations.Annotation> removed = new java.util.ArrayList<>();
        if (task.mode == PdfProcessorTask.AnnotationProcessingMode.DELETE) {
            removed.addAll(document.getAllAnnotations());
            for (com.pspdfkit.annotations.Annotation a : removed) document.removeAnnotationFromPage(a);
        }
        try (OutputStream out = new FileOutputStream(output)) {
            document.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException("Processing the document failed", e);
        } finally {
            for (com.pspdfkit.annotations.Annotation a : removed) document.addAnnotationToPage(a);
        }
    }
}
