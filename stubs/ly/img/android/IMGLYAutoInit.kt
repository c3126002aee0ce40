// Stand-in for the editor kit's (img.ly PE/VE SDK) start-up content provider, which the kit's
// library manifest registers: it initialises the kit (IMGLY.initSDK) when the app's process starts,
// before Application.onCreate. Plain provider: it holds no data and answers every query empty.
package ly.img.android

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class IMGLYAutoInit : ContentProvider() {
    override fun onCreate(): Boolean {
        IMGLY.initSDK(context!!)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
