/*
 * Declares what a site report photo screen relies on: a searchable media asset flow, load-status
 * reporting, photo creation from picked media, and navigation events that carry a GalleryReport.
 */
package com.allaNor.siteReports.viewModel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.paging.LoadState

import com.core.base.BaseViewModel
import com.core.dto.MediaAsset
import com.core.widget.emptyPage.BaseStatus
import com.allanor.mediaPicker.dto.Media

import kotlinx.coroutines.flow.Flow

abstract class SiteReportImageViewModel : BaseViewModel() {
    /**
     * Takes the current item count and paging load state so the implementation can derive the
     * empty or loading status that status() exposes.
     */
    abstract fun setStatus(itemCount: Int, loadState: LoadState)
    abstract fun status(): LiveData<BaseStatus>
    abstract fun observableNavigate(): LiveData<GalleryReport>
    abstract fun createReportPhoto(uri: Uri, caption: String)
    abstract fun showMedia(index: Int)
    abstract fun search(query: String)
    abstract fun requestCreateReportPhotos(media: List<Media>)

    abstract fun list(): Flow<List<MediaAsset>>
}
