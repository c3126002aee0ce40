// Stand-in for the editor kit's asset types (img.ly PE/VE SDK): fonts, stickers, frames,
// overlays and blend modes that the editor's configuration lists by id.
package ly.img.android.pesdk.backend.model.config

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.BlendMode

abstract class AbstractAsset : Parcelable {
    val id: String

    constructor(id: String) {
        this.id = id
    }

    constructor(parcel: Parcel) {
        id = parcel.readString() ?: ""
    }

    abstract fun getConfigType(): Class<out AbstractAsset>

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    override fun describeContents(): Int = 0
}

open class FontAsset : AbstractAsset {
    private val fontPath: String?

    constructor(id: String, fontPath: String?) : super(id) {
        this.fontPath = fontPath
    }

    constructor(parcel: Parcel) : super(parcel) {
        fontPath = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(fontPath)
    }

    override fun getConfigType(): Class<out AbstractAsset> = FontAsset::class.java
}

/**
 * The sticker source and option mode are taken here but not kept. The kit's sticker asset holds
 * both to draw the sticker.
 */
open class ImageStickerAsset(id: String, stickerSource: ImageSource, optionMode: OPTION_MODE) : AbstractAsset(id) {
    enum class OPTION_MODE { SOLID_STICKER, TINTABLE_STICKER, COLORIZED_STICKER }

    constructor(id: String, drawableRes: Int, optionMode: OPTION_MODE) : this(id, ImageSource.create(drawableRes), optionMode)

    override fun getConfigType(): Class<out AbstractAsset> = ImageStickerAsset::class.java
}

open class FrameAsset(id: String) : AbstractAsset(id) {
    override fun getConfigType(): Class<out AbstractAsset> = FrameAsset::class.java

    companion object {
        @JvmField
        val NONE_FRAME = FrameAsset("imgly_frame_none")
    }
}

/**
 * The default blend mode is taken but not kept here, while the kit's overlay asset keeps it.
 */
open class OverlayAsset(id: String, val overlaySource: ImageSource, defaultBlendMode: BlendMode = BlendMode.NORMAL) : AbstractAsset(id) {
    override fun getConfigType(): Class<out AbstractAsset> = OverlayAsset::class.java

    companion object {
        @JvmField
        val NONE_BACKDROP = OverlayAsset("imgly_overlay_none", ImageSource.create(0))
    }
}

open class BlendModeAsset(id: String, blendMode: BlendMode) : AbstractAsset(id) {
    override fun getConfigType(): Class<out AbstractAsset> = BlendModeAsset::class.java
}
