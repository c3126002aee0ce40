// Stand-in for the editor kit's product settings lists (img.ly PE/VE SDK): with defaults, the
// kit's init classes (ly.img.internal.sdk_init) register their assets, panels and titles.
package ly.img.android.pesdk

import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

private val INIT_CLASSES = listOf(
    "InitUiCore", "InitAssetsFontShared", "InitAssetsFontsTextDesign", "InitAssetsStickerShape",
    "InitBackendFrame", "InitBackendOverlay", "InitBackendTextDesign", "InitUiAdjustments",
    "InitUiBrush", "InitUiFilter", "InitUiFocus", "InitUiFrame", "InitUiOverlay", "InitUiSticker",
    "InitUiSpriteDuration"
)

internal fun SettingsList.applyDefaults() {
    for (name in INIT_CLASSES) {
        val type = try {
            Class.forName("ly.img.internal.sdk_init.$name")
        } catch (e: ClassNotFoundException) {
            continue
        }
        type.getDeclaredMethod("init", SettingsHolderInterface::class.java).apply { isAccessible = true }.invoke(null, this)
    }
}

open class PhotoEditorSettingsList(withDefaults: Boolean) : SettingsList(IMGLYProduct.PESDK) {
    init {
        if (withDefaults) applyDefaults()
    }
}

open class VideoEditorSettingsList(withDefaults: Boolean) : SettingsList(IMGLYProduct.VESDK) {
    init {
        if (withDefaults) applyDefaults()
    }
}
