// Stand-in for the editor kit's text design attributes (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.text_design.model.config

import ly.img.android.pesdk.backend.model.config.FontAsset

class TextDesignAttributes(var font: FontAsset) {

    companion object {
        @JvmStatic
        fun of(font: FontAsset) = TextDesignAttributes(font)
    }
}
