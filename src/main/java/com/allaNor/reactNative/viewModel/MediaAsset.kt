package com.allaNor.reactNative.viewModel

/**
 * Data class for media asset information
 */
internal data class MediaAsset(
    val uri: String,
    val type: String,
    val fileName: String,
    val fileSize: Long,
    val width: Int,
    val height: Int
)
