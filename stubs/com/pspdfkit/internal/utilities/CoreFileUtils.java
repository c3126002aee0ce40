/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

import android.net.Uri;
import com.pspdfkit.document.DocumentSource;
import java.io.File;

/** Sizes of document sources. */
public final class CoreFileUtils {
    private CoreFileUtils() {}

    /** The size in bytes of the source's file or of its provider's bytes; 0 when it can't be read. */
    public static long getFileSize(DocumentSource source) {
        Uri uri = source.getFileUri();
        if (uri != null) return uri.getPath() == null ? 0 : new File(uri.getPath()).length();
        try {
            return source.getDataProvider().read().length;
        } catch (java.io.IOException e) {
            return 0;
        }
    }
}
