/*
 * Base class for text color panels. It takes the text UI config, the text UI state and the layer
 * list from the state handler. At preAttach it caches the selected layer, but only if that layer
 * is a text layer, and it clears the cache on detach. Subclasses act on that cached layer.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.view.View
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigText
import ly.img.android.pesdk.ui.model.state.UiStateText

abstract class ColorOptionTextToolPanel(
    stateHandler: StateHandler
) : ColorOptionToolPanel(stateHandler) {

    var currentTextLayerSettings: TextLayerSettings? = null
        private set
    /**
     * Both configs are public, so subclasses can read text palettes and state.
     */
    val textConfig: UiConfigText = stateHandler[UiConfigText::class]
    val uiStateText: UiStateText = stateHandler[UiStateText::class]
    private val layerListSettings: LayerListSettings = stateHandler[LayerListSettings::class]

    override fun getHistoryLevel(): Int = -2

    override fun getHistorySettings(): Array<Class<out Settings<*>>> {
        return arrayOf(LayerListSettings::class.java)
    }

    override fun preAttach(context: Context?, parentView: View) {
        super.preAttach(context, parentView)
        // The safe cast gives null when the selection is not a text layer, such as a sticker.
        currentTextLayerSettings = layerListSettings.selected as? TextLayerSettings
    }

    override fun onDetached() {
        super.onDetached()
        // The reference is reset here, so the layer is looked up again on the next preAttach.
        currentTextLayerSettings = null
    }
}
