// Stand-in for the editor kit's preview views (img.ly PE/VE SDK). The preview is a plain surface:
// nothing is drawn by GL.
package ly.img.android.pesdk.backend.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable
import ly.img.android.pesdk.backend.views.abstracts.ImgLyUISurfaceView

interface UIOverlayDrawer {
    var willDrawUi: Boolean
    fun onDrawUI(canvas: Canvas)
    fun onSizeChanged(width: Int, height: Int)
    fun onAttached(): Boolean
    fun onDetached(): Boolean
    fun onActivated()
    fun onDeactivated()
    fun onRelease() {}
}

open class GlGround @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImgLyUISurfaceView(context, attrs)
