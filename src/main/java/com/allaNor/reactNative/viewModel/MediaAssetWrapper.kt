package com.allaNor.reactNative.viewModel

/**
 * Wrapper for a list of media assets
 */
internal data class MediaAssetWrapper(
    val assets: List<MediaAsset>
)
