// Stand-in for the editor kit's layer settings (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.model.state.layer

import android.os.Parcel
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings

open class SpriteLayerSettings : AbsLayerSettings {
    constructor()
    constructor(parcel: Parcel?) : super(parcel)

    var startTimeInNano = 0L
    var endTimeInNano = -1L
    var solidColor: Int = 0
}

open class ImageStickerLayerSettings : SpriteLayerSettings {
    constructor()
    constructor(parcel: Parcel?) : super(parcel)

    var colorizeColor: Int = 0
}

/**
 * This carries no text or font here, unlike the kit's text layer settings.
 */
open class TextLayerSettings : SpriteLayerSettings {
    constructor()
    constructor(parcel: Parcel?) : super(parcel)
}
