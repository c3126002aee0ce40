// Stand-in for the editor kit's image rows of text designs (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.text_design.model.row.image

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignRowImage(words: Words, width: Float, attributes: TextDesignAttributes, startImage: ImageSource, endImage: ImageSource) :
    TextDesignRowSingle(words, width, attributes)

/**
 * The image and flipped arguments are ignored: layout only sets the size to width by height and
 * nothing is drawn, unlike the kit's image row, which draws the given image.
 */
open class TextDesignRowSingleImage @JvmOverloads constructor(width: Float, private val height: Float, image: ImageSource, flipped: Boolean = false) : TextDesignRow(width) {
    override fun layout() {
        size.set(0f, 0f, width, height)
    }

    companion object {
        private fun art(id: Int) = ImageSource.create(id)

        @JvmField val celebrate1 = art(ly.img.android.pesdk.backend.text_design.R.drawable.imgly_text_design_asset_decorative_03)
        @JvmField val celebrate2 = art(ly.img.android.pesdk.backend.text_design.R.drawable.imgly_text_design_asset_decorative_04)
        @JvmField val celebrate3 = art(ly.img.android.pesdk.backend.text_design.R.drawable.imgly_text_design_asset_decorative_07)
        @JvmField val decorative1 = art(ly.img.android.pesdk.backend.text_design.R.drawable.imgly_text_design_asset_decorative_03)
        @JvmField val decorative2 = art(ly.img.android.pesdk.backend.text_design.R.drawable.imgly_text_design_asset_decorative_04)
        @JvmField val decorative3 = art(ly.img.android.pesdk.backend.text_design.R.drawable.imgly_text_design_asset_decorative_07)
        @JvmField val decorative4 = art(ly.img.android.pesdk.backend.text_design.R.drawable.imgly_text_design_asset_decorative_08)
    }
}
