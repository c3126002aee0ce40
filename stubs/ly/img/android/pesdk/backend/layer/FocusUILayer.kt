// Stand-in for the editor kit's focus tool overlay (img.ly PE/VE SDK): draws no handles.
package ly.img.android.pesdk.backend.layer

import ly.img.android.pesdk.backend.layer.base.LayerBase
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.TransformedMotionEvent

class FocusUILayer(stateHandler: StateHandler) : LayerBase(stateHandler) {
    override fun isSelectable(): Boolean = false
    override fun onMotionEvent(event: TransformedMotionEvent) {}
    override fun doRespondOnClick(event: TransformedMotionEvent): Boolean = false
}
