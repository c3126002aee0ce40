/*
 * Defines the image viewer's contract. Request methods cover upload, download, caption edits and
 * removal, and LiveData streams carry outcomes and errors back to the screen. Media is handled as
 * MediaAsset, and downloads are also exposed as separate ViewMediaAssets, ImageAsset and
 * VideoAsset streams.
 */
package com.allaNor.ui.imageViewer.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.VideoAsset
import com.allaNor.ui.imageViewer.dto.MediaAssetsInfo

abstract class ImageViewerViewModel : BaseViewModel() {
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableDownloadViewMediaAsset(): LiveData<ViewMediaAssets>
    abstract fun observableDownloadImage(): LiveData<ImageAsset>
    abstract fun observableDownloadVideo(): LiveData<VideoAsset>
    abstract fun observableUploadMediaAsset(): LiveData<MediaAsset>
    /**
     * Each emission pairs a MediaAssetsInfo with the MediaAsset list it belongs to.
     */
    abstract fun observableMedia(): LiveData<Pair<MediaAssetsInfo, List<MediaAsset>>>
    abstract fun observableMediaCaption(): LiveData<Pair<MediaAsset, String>>
    abstract fun observableRemoveMedia(): LiveData<MediaAsset>

    abstract fun requestUploadMedia(media: MediaAsset)
    /**
     * dynamicDownload defaults to false, so callers may omit it.
     */
    abstract fun requestDownloadMedia(media: MediaAsset, dynamicDownload: Boolean = false)
    abstract fun requestEditCaption(media: MediaAsset, caption: String)
    abstract fun requestRemoveMedia(media: MediaAsset)
}
