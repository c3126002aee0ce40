// Stand-in for the editor kit's tool panels (img.ly PE/VE SDK). The base panel does the kit's
// attach/detach steps; the kit's own tools are plain stand-ins that show an empty panel.
package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.panels.item.ColorItem

abstract class AbstractToolPanel(val stateHandler: StateHandler) {
    var isAttached = false
        private set

    open val isCancelable: Boolean get() = true

    abstract fun getLayoutResource(): Int
    /** The settings classes whose changes undo/redo of this panel covers. */
    open fun getHistorySettings(): Array<out Class<*>> = emptyArray<Class<*>>()
    open fun getHistoryLevel(): Int = 1

    open fun preAttach(context: Context?, parentView: View) {}

    open fun onAttached(context: Context, panelView: View) {
        isAttached = true
        stateHandler.registerSettingsEventListener(this)
    }

    /** Returns the time in milliseconds the exit takes. */
    open fun onBeforeDetach(panelView: View, revertChanges: Boolean): Int {
        stateHandler.unregisterSettingsEventListener(this)
        return 0
    }

    open fun onDetached() {
        isAttached = false
    }

    open fun createShowAnimator(panelView: View): Animator =
        AnimatorSet().apply { play(ObjectAnimator.ofFloat(panelView, "alpha", 0f, 1f)) }

    open fun createExitAnimator(panelView: View): Animator =
        AnimatorSet().apply { play(ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f)) }
}

abstract class ColorOptionToolPanel(stateHandler: StateHandler) : AbstractToolPanel(stateHandler) {
    abstract fun getColorList(): ArrayList<ColorItem>
    abstract fun getColor(): Int
    abstract fun setColor(color: Int)
    override fun getLayoutResource(): Int = 0
}

/** A kit tool that is not part of the project: an empty panel. */
abstract class StandInToolPanel(stateHandler: StateHandler) : AbstractToolPanel(stateHandler) {
    /**
     * Returns no layout here, unlike the kit's tools, each of which supplies its own panel layout.
     */
    override fun getLayoutResource(): Int = 0
}

class AdjustmentToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class AudioOverlayOptionsToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class BrushToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class FilterToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class FocusToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class FrameOptionToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class FrameToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class OverlayToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class StickerOptionToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class StickerToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class TextDesignToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class TextToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class TransformToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class VideoCompositionToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
class VideoTrimToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)

class ColorOptionBrushToolPanel(stateHandler: StateHandler) : ColorOptionToolPanel(stateHandler) {
    private val colors = ArrayList<ColorItem>()
    private var color = 0
    override fun getColorList(): ArrayList<ColorItem> = colors
    override fun getColor(): Int = color
    override fun setColor(color: Int) {
        this.color = color
    }
}
