// Stand-in for the editor kit's accept/cancel buttons (img.ly PE/VE SDK): they report the click to
// the editor's menu state.
package ly.img.android.pesdk.ui.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiStateMenu

open class AcceptButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageButton(context, attrs, defStyleAttr), View.OnClickListener {
    protected var uiStateMenu: UiStateMenu? = null
    protected var stateHandler: StateHandler? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener(this)
        stateHandler = try { StateHandler.findInViewContext(context) } catch (e: StateHandler.StateHandlerNotFoundException) { null }
        uiStateMenu = stateHandler?.get(UiStateMenu::class)
    }

    /** In a tool it accepts the tool; on the main menu it saves (exports) the edit. */
    override fun onClick(v: View) {
        val menu = uiStateMenu ?: return
        if (menu.currentPanelData.id == menu.groundToolId) menu.notifySaveClicked() else menu.notifyAcceptClicked()
    }
}

open class CancelButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageButton(context, attrs, defStyleAttr), View.OnClickListener {
    protected var uiStateMenu: UiStateMenu? = null
    protected var stateHandler: StateHandler? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener(this)
        stateHandler = try { StateHandler.findInViewContext(context) } catch (e: StateHandler.StateHandlerNotFoundException) { null }
        uiStateMenu = stateHandler?.get(UiStateMenu::class)
    }

    override fun onClick(v: View) {
        uiStateMenu?.notifyCancelClicked()
    }
}
