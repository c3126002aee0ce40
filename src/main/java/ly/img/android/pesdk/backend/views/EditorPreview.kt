/*
 * Passes the view's size and screen position, plus its pause, resume and shutdown signals, on to
 * showState so the editor preview is laid out and redrawn for the new area.
 */
package ly.img.android.pesdk.backend.views

import android.content.Context
import android.util.AttributeSet

/**
 * The editor shows it preview here.
 *
 */
class EditorPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GlGround(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // getLocationOnScreen fills x into index 0 and y into index 1, so the preview rect uses
        // screen coordinates rather than ones relative to the parent.
        val location = IntArray(2)
        getLocationOnScreen(location)
        showState.setPreviewSize(location[0], location[1], w, h)
        showState.callPreviewDirty()
    }

    fun onPause() {
        showState.notifyOnPause()
    }

    fun onResume() {
        showState.notifyOnResume()
    }

    fun onShutdown() {
        showState.notifyOnShutdown()
    }

}
