/*
 * Declares the contract the gallery screen works against. The screen observes three LiveData
 * streams for permission state, the media list and navigation events. It sends work in through the
 * request methods, and subclasses supply the sources.
 */
package com.allaNor.ui.imageViewer.viewModel

import android.net.Uri
import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewMediaAssets
import com.allaNor.ui.imageViewer.dto.MediaPermission
import com.allaNor.ui.imageViewer.dto.NavigationGallery
import com.allanor.mediaPicker.dto.Media

abstract class GalleryViewModel : BaseViewModel() {
    abstract fun observablePermission(): LiveData<MediaPermission>
    abstract fun observableMedias(): LiveData<List<ViewMediaAssets>>
    abstract fun observableNavigate(): LiveData<NavigationGallery>
    abstract fun navigate(navigation: NavigationGallery)
    abstract fun requestCreateImage(list: List<Media>)
    /**
     * Location and the URIs to delete default to null, so callers may pass only the video URI and
     * caption.
     */
    abstract fun requestCreateVideo(uri: Uri, caption: String,  latitude: Double? = null, longitude: Double? = null, urisToDelete: List<Uri>? = null)
}
