/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document;

import android.content.Context;
import android.net.Uri;
import com.pspdfkit.internal.model.InternalPdfDocument;
import io.reactivex.rxjava3.core.Single;
import java.io.IOException;

public final class PdfDocumentLoader {
    private PdfDocumentLoader() {}

    public static PdfDocument openDocument(Context context, Uri uri) throws IOException {
        return InternalPdfDocument.open(context, new DocumentSource(uri));
    }

    public static Single<PdfDocument> openDocumentAsync(Context context, DocumentSource source) {
        return Single.fromCallable(() -> InternalPdfDocument.open(context, source));
    }
}
