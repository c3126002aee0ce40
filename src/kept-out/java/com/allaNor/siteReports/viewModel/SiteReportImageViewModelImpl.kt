/*
 * Backs the site report photo screen with UseCaseAssets. The draft is read once from the saved
 * state handle, and its report uuid keys every asset query. The query text sits in a state flow,
 * and each change is switched into a fresh asset stream. Photo creation runs in viewModelScope and
 * posts failures to a one-shot error event, while selected indexes become GalleryReport navigation
 * values.
 */
package com.allaNor.siteReports.viewModel

import android.net.Uri

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState

import com.core.dto.MediaAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.SiteReport
import com.core.useCase.UseCaseAssets
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.siteReports.dto.SiteReportDraft
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import com.allanor.mediaPicker.dto.Media

import kotlin.Pair

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SiteReportImageViewModelImpl(
        handle: SavedStateHandle,
        val useCaseAssets: UseCaseAssets
) : SiteReportImageViewModel() {
    /**
     * Falls back to a default draft when the saved state holds nothing under this key, so later
     * uuid and permission reads have an object to use.
     */
    private val _draft: SiteReportDraft = handle.get<SiteReportDraft>("bundle_data_value_key") ?: SiteReportDraft()
    private val _showMedia = SingleLiveEvent<Int>()
    /**
     * Stays in loading state until setStatus reports the first paging result.
     */
    private val _status = MutableStateFlow<BaseStatus>(LoadingStatus(0))
    private val _queryFlow = MutableStateFlow("")

    @FlowPreview
    @ExperimentalCoroutinesApi
    private val _searchableList = _queryFlow.flatMapLatest {
        useCaseAssets.assets(_draft.siteReport.uuid, MediaSourceType.SiteReport, it)
    }

    val report = MutableLiveData<SiteReport>()
    private val _error = SingleLiveEvent<Throwable>()
    val reportPhoto = MutableLiveData<Pair<ReportPhoto, Uri>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Publishes the draft's report to observers once the lifecycle owner is created.
        report.postValue(_draft.siteReport)
    }

    override fun createReportPhoto(uri: Uri, caption: String) {
        viewModelScope.launch {
            try {
                // The photo is built against the draft's report, and getOrThrow turns a failed
                // result into an exception so the catch below posts it as an error.
                ReportPhoto.create(_draft.siteReport, caption).also {
                    useCaseAssets.createReportPhoto(it, uri).getOrThrow()
                }
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun showMedia(index: Int) {
        _showMedia.postValue(index)
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun search(query: String) {
        viewModelScope.launch {
            // A MutableStateFlow ignores a value equal to its current one, so repeating the same
            // query does not restart the asset stream.
            _queryFlow.emit(query)
        }
    }

    override fun setStatus(itemCount: Int, loadState: LoadState) {
        // Only an unfiltered empty list shows the empty-folder message; an empty search result
        // falls back to a default EmptyStatus.
        val emptyStatus = if (_queryFlow.value.isEmpty()) EmptyStatus(R.string.site_report_empty_photo_list, 0, R.drawable.img_empty_folder) else EmptyStatus()
        _status.update { status(loadState, itemCount, emptyStatus) }
    }

    override fun status(): LiveData<BaseStatus> = _status.asLiveData()
    /**
     * Each posted index maps to a new GalleryReport carrying this draft's permission and uuid.
     */
    override fun observableNavigate(): LiveData<GalleryReport> = Transformations.map(_showMedia) { GalleryReport(_draft, it) }
    override fun requestCreateReportPhotos(media: List<Media>) {
        // Each picked media item launches its own creation coroutine, so one failure does not stop
        // the others.
        media.forEach { createReportPhoto(it.editedUri, it.caption) }
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun list(): Flow<List<MediaAsset>> = _searchableList
}
