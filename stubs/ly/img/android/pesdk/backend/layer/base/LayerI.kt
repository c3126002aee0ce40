// Stand-in for the editor kit's layer interface (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.layer.base

import android.graphics.Rect
import ly.img.android.pesdk.backend.views.UIOverlayDrawer
import ly.img.android.pesdk.utils.TransformedMotionEvent

interface LayerI : UIOverlayDrawer {
    fun isSelectable(): Boolean
    fun onMotionEvent(event: TransformedMotionEvent)
    fun doRespondOnClick(event: TransformedMotionEvent): Boolean
    fun setImageRect(rect: Rect) {}
    fun isRelativeToCrop(): Boolean = true
}
