/*
 * Reads a ticket id, a selected index, a source type and optional site-report info from the saved
 * state, then pairs media info with the media list in a flow that the screen observes as LiveData.
 * Each user action (caption edit, removal, download, upload) launches a coroutine in
 * viewModelScope, calls the assets use case and posts the result to its own event. Caught failures
 * from any path go to the shared error event rather than being thrown. A caller observes the
 * matching LiveData, then triggers the action.
 */
package com.allaNor.ui.imageViewer.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.VideoAsset
import com.core.useCase.UseCaseAssets
import com.core.utils.SingleLiveEvent
import com.allaNor.ui.imageViewer.dto.MediaAssetsInfo
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import com.allaNor.ui.imageViewer.useCases.UseCaseMediaViewer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ImageViewerViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseMediaViewer,
    private val useCaseAssets: UseCaseAssets
) : ImageViewerViewModel() {
    private val uuid = handle.get<String>("bundle_ticket_uuid_key").orEmpty()
    /**
     * With no stored index, 0 is passed on to the media info request.
     */
    private val index = handle.get<Int>("selected_id_key") ?: 0
    /**
     * With no stored type, code 0 is passed to MediaSourceType.get.
     */
    private val type = MediaSourceType.get(handle.get<Int>("bundle_media_key_type") ?: 0)
    /**
     * Read only when the type is SiteReport; if that entry is null, an empty MediaAssetsInfo is
     * used instead.
     */
    private val siteReportMediaData = handle.get<MediaAssetsInfo>("bundle_data_value_key")

    /**
     * Each kind of action result has its own event, so one observer's result never reaches
     * another. postValue lets any coroutine thread set them.
     */
    private val removeMedia = SingleLiveEvent<MediaAsset>()
    private val downloadImage = SingleLiveEvent<ImageAsset>()
    private val downloadVideo = SingleLiveEvent<VideoAsset>()
    private val downloadViewMediaAsset = SingleLiveEvent<ViewMediaAssets>()
    private val editCaption = SingleLiveEvent<Pair<MediaAsset, String>>()
    private val uploadMedia = SingleLiveEvent<MediaAsset>()
    private val _error = SingleLiveEvent<Throwable>()


    // Site reports carry their media info in the saved state; other sources load it.
    private val mediaInfoFlow = flow {
        // Errors are reported through _error instead of thrown, and an empty info is emitted
        // rather than failing the collector.
        val info = try {
            if (type == MediaSourceType.SiteReport) siteReportMediaData ?: MediaAssetsInfo()
            else useCase.mediaInfo(uuid, index, type).getOrThrow()
        } catch (t: CancellationException) {
            // Cancellation is rethrown so that the flow stops when its collector is cancelled.
            // Without this, it would be posted as an error and an empty info would be emitted.
            throw t
        } catch (t: Throwable) {
            _error.postValue(t)
            MediaAssetsInfo()
        }
        emit(info)
    }
    /**
     * Once load fails, its later emissions stop. The single empty list still lets combine produce
     * a pair.
     */
    private val mediaListFlow = useCase.load(uuid, type).catch {
        _error.postValue(it)
        emit(emptyList())
    }

    /**
     * combine emits only after both flows have emitted once; both flows emit a fallback value
     * on failure, so a pair still reaches the observer.
     */
    private val mediaCombinedFlow = mediaInfoFlow.combine(mediaListFlow) { info, list ->
        info to list
    }.catch { _error.postValue(it) }

    override fun requestEditCaption(mediaAsset: MediaAsset, newCaption: String) {
        // The caption event carries the asset returned by updateCaption, not the one passed in.
        viewModelScope.launch {
            try {
                val photo = useCaseAssets.updateCaption(mediaAsset, newCaption).getOrThrow()
                editCaption.postValue(photo to newCaption)
                // The analytics event is sent only after the update succeeded, because getOrThrow
                // jumps to the catch on failure.
                submitEvent(AnalyticEvent.TRACKING_EVENT_CHANGED_PHOTO_CAPTION_IN_REPORT)
            } catch (t: Exception) {
                _error.postValue(t)
            }
        }
    }

    override fun requestRemoveMedia(mediaAsset: MediaAsset) {
        viewModelScope.launch {
            // Removal streams results, so each emitted result is handled: a success posts the
            // removed asset and a failure posts its exception.
            useCaseAssets.removeMediaAssets(mediaAsset).collect { result ->
                if (result.isSuccess) {
                    removeMedia.postValue(result.getOrThrow())
                } else if (result.isFailure) {
                    result.exceptionOrNull()?.let { _error.postValue(it) }
                }
            }
        }
    }

    override fun requestDownloadMedia(mediaAsset: MediaAsset, forceDownload: Boolean) {
        // Videos, meaning a VideoAsset or a ViewMediaAssets that reports isVideo, go through the
        // streaming video download. Everything else uses the single-result download below.
        if (mediaAsset is VideoAsset || (mediaAsset is ViewMediaAssets && mediaAsset.isVideo())) {
            viewModelScope.launch {
                useCaseAssets.downloadVideoAsset(mediaAsset, reload = forceDownload)
                    .collect { result ->
                        if (result.isSuccess) {
                            downloadVideo.postValue(result.getOrThrow() as VideoAsset)
                        } else if (result.isFailure) {
                            result.exceptionOrNull()?.let { _error.postValue(it) }
                        }
                    }
            }
            // Returning here keeps a video from also starting the generic download.
            return
        }

        viewModelScope.launch {
            try {
                val asset = useCaseAssets.download(mediaAsset, true, forceDownload).getOrThrow()
                // The event is chosen by the runtime type of the returned asset. For example, an
                // ImageAsset goes to downloadImage, and any other type is dropped without an
                // event.
                when (asset) {
                    is ImageAsset -> downloadImage.postValue(asset)
                    is VideoAsset -> downloadVideo.postValue(asset)
                    is ViewMediaAssets -> downloadViewMediaAsset.postValue(asset)
                    else -> {}
                }
            } catch (t: Exception) {
                _error.postValue(t)
            }
        }
    }

    override fun requestUploadMedia(mediaAsset: MediaAsset) {
        viewModelScope.launch {
            try {
                val saved = useCaseAssets.uploadMediaAsset(mediaAsset).getOrThrow()
                uploadMedia.postValue(saved)
            } catch (t: Exception) {
                _error.postValue(t)
            }
        }
    }

    /**
     * Each call builds a new LiveData from asLiveData, which collects only while observed. A fresh
     * collection reruns both flows, so media info is loaded again.
     */
    override fun observableMedia() = mediaCombinedFlow.asLiveData()

    override fun observableDownloadViewMediaAsset() = downloadViewMediaAsset

    override fun observableRemoveMedia(): LiveData<MediaAsset> = removeMedia

    override fun observableUploadMediaAsset(): LiveData<MediaAsset> = uploadMedia

    override fun observableDownloadVideo(): LiveData<VideoAsset> = downloadVideo

    override fun observableDownloadImage(): LiveData<ImageAsset> = downloadImage

    override fun observableMediaCaption(): LiveData<Pair<MediaAsset, String>> = editCaption

    override fun observableErrorHandler(): LiveData<Throwable> = _error
}
