// Stand-in for the editor kit's filter assets (img.ly PE/VE SDK): a look-up table filter, a duotone
// filter and the hatch filter. The stand-in renderer does not apply them.
package ly.img.android.pesdk.backend.filter

import android.graphics.Bitmap
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.AbstractAsset

abstract class FilterAsset(id: String) : AbstractAsset(id) {
    override fun getConfigType(): Class<out AbstractAsset> = FilterAsset::class.java

    private class NoneFilter : FilterAsset("imgly_filter_none")

    companion object {
        @JvmField
        val NONE_FILER: FilterAsset = NoneFilter()
    }
}

open class LutColorFilterAsset(
    id: String,
    private val lut: ImageSource,
    private val horizontalTileCount: Int = 5,
    private val verticalTileCount: Int = 5,
    private val textureSize: Int = 128
) : FilterAsset(id) {
    fun getLutBitmap(): Bitmap? = lut.getBitmap(0, 0, false)
    fun getHorizontalTileCount(): Int = horizontalTileCount
    fun getVerticalTileCount(): Int = verticalTileCount
    fun getTextureSize(): Int = textureSize
}

open class DuotoneFilterAsset(id: String, val lightColor: Int, val darkColor: Int) : FilterAsset(id)

open class FilterAssetHatch(id: String) : FilterAsset(id)
