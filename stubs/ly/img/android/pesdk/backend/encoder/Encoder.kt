// Stand-in for the editor kit's Encoder helper (img.ly PE/VE SDK): opens the output stream of a
// file or content uri.
package ly.img.android.pesdk.backend.encoder

import android.net.Uri
import ly.img.android.IMGLY
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object Encoder {
    @JvmStatic
    fun createOutputStream(uri: Uri): OutputStream? =
        if (uri.scheme == null || uri.scheme == "file") FileOutputStream(File(uri.path!!))
        else IMGLY.appContext.contentResolver.openOutputStream(uri)
}
