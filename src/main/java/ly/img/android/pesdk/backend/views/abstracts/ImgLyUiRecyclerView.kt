/*
 * RecyclerView base that finds the editor's StateHandler in its context, or makes a new one in the
 * layout editor. On attach it calls onAttachedToUI and then registers itself for settings events.
 * On detach it unregisters first and only then calls onDetachedFromUI, so the hooks always run
 * with the listener registration in a known state.
 */
package ly.img.android.pesdk.backend.views.abstracts

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.Throws
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext

open class ImgLyUiRecyclerView @JvmOverloads @Throws(StateHandler.StateHandlerNotFoundException::class) constructor(context: Context, attrs: AttributeSet? = null,
                                                         defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle), StateHandlerContext {

    override val stateHandler: StateHandler = if (isInEditMode) StateHandler(context) else StateHandler.findInViewContext(context)

    var uiDensity: Float = resources.displayMetrics.density

    open fun onAttachedToUI(stateHandler: StateHandler) {}

    open fun onDetachedFromUI(stateHandler: StateHandler) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachedToUI(stateHandler)

        stateHandler.registerSettingsEventListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stateHandler.unregisterSettingsEventListener(this)
        onDetachedFromUI(stateHandler)
    }

}
