/*
 * Describes one sticker; thumbnail defaults to the same value as sticker, and mode to
 * SOLID_STICKER.
 */
package com.allanor.mediaPicker.dto

import ly.img.android.pesdk.backend.model.config.ImageStickerAsset

data class Sticker(
    val name: String,
    val sticker: Int,
    val thumbnail: Int = sticker,
    val mode: ImageStickerAsset.OPTION_MODE = ImageStickerAsset.OPTION_MODE.SOLID_STICKER
)
