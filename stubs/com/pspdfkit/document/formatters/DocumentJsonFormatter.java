/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.formatters;

import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.instant.client.InstantJsonVersion;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Exports a document's annotations and form field values as Instant JSON. */
public final class DocumentJsonFormatter {
    private DocumentJsonFormatter() {}

    public static void exportDocumentJson(PdfDocument document, OutputStream out, InstantJsonVersion version) {
        try {
            out.write(document.asInternalDocument().toInstantJson().toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Exporting the document JSON failed", e);
        }
    }
}
