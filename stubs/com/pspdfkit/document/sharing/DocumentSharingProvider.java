/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.sharing;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.IOException;

/**
 * The toolkit's file provider for files it hands to other apps (camera output, shared copies),
 * under the authority "<application id>.pdf.share" in the cache folder "pspdfkit-share".
 */
public class DocumentSharingProvider extends FileProvider {
    static String authority(Context context) { return context.getPackageName() + ".pdf.share"; }

    /** Throws when the app declares no provider for the toolkit's authority, naming what needs it. */
    public static void checkProviderConfiguration(Context context, String purpose) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority(context), 0);
        if (info == null) {
            throw new IllegalStateException("No provider with authority " + authority(context) + " is declared in the manifest; it is needed for " + purpose + ".");
        }
    }

    /** A new empty file in the share folder, as a content Uri of the provider; null when it cannot be made. */
    public static Uri createTemporaryFile(Context context, String name, String extension) {
        try {
            File dir = new File(context.getCacheDir(), "pspdfkit-share");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            File file = File.createTempFile(name, extension, dir);
            return getUriForFile(context, authority(context), file);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Deletes a file this provider handed out. */
    public static boolean deleteFile(Context context, Uri uri) {
        return context.getContentResolver().delete(uri, null, null) > 0;
    }
}
