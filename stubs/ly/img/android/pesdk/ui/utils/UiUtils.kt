// Stand-in for the editor kit's UI utilities (img.ly PE/VE SDK): runtime permission requests and
// view geometry helpers.
package ly.img.android.pesdk.ui.utils

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.view.View
import ly.img.android.pesdk.ui.activity.ImgLyIntent

object PermissionRequest {
    interface Response {
        fun permissionGranted()
        fun permissionDenied()
    }

    private const val REQUEST_CODE = 0x1F11
    private val pending = ArrayList<Pair<Array<String>, Response>>()

    /** The editor stores its export in the app's own storage: from Android 10 on it needs no permission. */
    @JvmField
    val NEEDED_EDITOR_PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT < 29) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else arrayOf()

    @JvmField
    val NEEDED_EXPORT_NOTIFICATION_PERMISSION: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else arrayOf()

    @JvmStatic
    fun getPermission(delegator: ImgLyIntent.ResultDelegator, permissions: Array<String>, response: Response) {
        val context = delegator.context
        val missing = permissions.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            response.permissionGranted()
        } else {
            synchronized(pending) { pending.add(missing.toTypedArray() to response) }
            delegator.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val granted = permissions.zip(grantResults.toTypedArray()).filter { it.second == PackageManager.PERMISSION_GRANTED }.map { it.first }.toSet()
        val answered = synchronized(pending) { pending.filter { (perms, _) -> perms.all { it in permissions } }.also { pending.removeAll(it) } }
        answered.forEach { (perms, response) -> if (perms.all { it in granted }) response.permissionGranted() else response.permissionDenied() }
    }
}

object ViewUtils {
    @JvmStatic
    fun getOriginScreenViewY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    @JvmStatic
    fun obtainScreenVisibleDisplayFrame(view: View): Rect = Rect().also { view.getWindowVisibleDisplayFrame(it) }

    /** Runs [action] on each direct child of a view group; a plain view has none. */
    fun View.eachChild(action: (View) -> Unit) {
        if (this is android.view.ViewGroup) for (i in 0 until childCount) action(getChildAt(i))
    }
}
