/*
 * Base class for sticker color panels. It takes the layer list and the sticker UI config from the
 * state handler. At preAttach it caches the selected layer, but only if that layer is an image
 * sticker, and it clears the cache on detach. Subclasses read and write one color property on the
 * cached layer.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.view.View
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.panels.item.ColorItem

abstract class ColorOptionStickerToolPanel(
    stateHandler: StateHandler
) : ColorOptionToolPanel(stateHandler) {

    var currentStickerLayerSettings: ImageStickerLayerSettings? = null
        private set
    private val layerListSettings: LayerListSettings = stateHandler[LayerListSettings::class]
    private val stickerConfig: UiConfigSticker = stateHandler[UiConfigSticker::class]

    override fun getHistoryLevel(): Int = -2

    override fun getColorList(): ArrayList<ColorItem> {
        // The sticker config supplies the palette, so every sticker color panel offers the same
        // colors.
        return stickerConfig.stickerColorList
    }

    override fun getHistorySettings(): Array<Class<out Settings<*>>> {
        // LayerListSettings is the only settings class this panel lists for history.
        return arrayOf(LayerListSettings::class.java)
    }

    override fun preAttach(context: Context?, parentView: View) {
        super.preAttach(context, parentView)
        // The safe cast gives null when the selection is some other layer type, such as a text
        // layer. The subclass getters then fall back to 0.
        currentStickerLayerSettings = layerListSettings.selected as? ImageStickerLayerSettings
    }

    override fun onDetached() {
        super.onDetached()
        // The reference is reset here, so the layer is looked up again on the next preAttach.
        currentStickerLayerSettings = null
    }
}
