/*
 * Groups named stickers under an id with a preview path.
 */
package com.allanor.mediaPicker.dto

data class StickerCategory(
    val id: String,
    val name: String,
    val previewPath: String,
    val stickers: List<Sticker>
)
