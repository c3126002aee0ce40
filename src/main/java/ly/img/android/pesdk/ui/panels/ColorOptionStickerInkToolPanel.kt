/*
 * Reads and writes the selected sticker's colorize color, so the shared sticker color panel edits
 * that property of the layer.
 */
package ly.img.android.pesdk.ui.panels

import androidx.annotation.Keep
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

open class ColorOptionStickerInkToolPanel @Keep constructor(
    stateHandler: StateHandler
) : ColorOptionStickerToolPanel(stateHandler) {

    override fun setColor(color: Int) {
        currentStickerLayerSettings?.colorizeColor = color
    }

    override fun getColor(): Int {
        // With no image sticker selected, this reports 0 and setColor does nothing.
        return currentStickerLayerSettings?.colorizeColor ?: 0
    }

    companion object {
        const val TOOL_ID = "imgly_tool_sticker_ink_color"
    }
}
