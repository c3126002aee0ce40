package com.allaNor.ui.fileViewer.media

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.base.BaseViewModel
import com.core.utils.SingleLiveEvent
import com.allaNor.ui.fileViewer.FileViewerType
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for the MediaViewer screen, responsible for managing the state, lifecycle events, and business logic of the media viewer.
 * @param handle SavedStateHandle for retrieving arguments.
 * @property useCase FileViewerUseCase for retrieving file previews.
 */
class MediaViewerViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: FileViewerUseCase
) : BaseViewModel() {

    private val _filePreviewInfo = SingleLiveEvent<Pair<FileViewerType, String>>()
    val filePreviewInfo: LiveData<Pair<FileViewerType, String>> = _filePreviewInfo

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    /**
     * A missing argument falls back to an empty path, which is still passed to the use case, so
     * the outcome is reported through the result or the error event rather than failing here.
     */
    private val filePath: String = handle["bundle_media_viewer_path"] ?: ""


    /**
     * Called when the lifecycle is created.
     * Retrieves the file preview information based on the provided file path.
     *
     * @param owner The lifecycle owner of the creation.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs once per onCreate, so every lifecycle creation posts a fresh preview or error
        // event.
        viewModelScope.launch {
            getFilePreview()
        }
    }

    /**
     * Retrieves the file preview information based on the provided file path.
     * If successful, it updates the LiveData [_filePreviewInfo] with the file type and path.
     * If an error occurs, it updates the LiveData [_error] with the throwable.
     */
    private suspend fun getFilePreview() {
        kotlin.runCatching {
            // getOrThrow turns a failed Result into an exception so the surrounding runCatching
            // routes it to the error event.
            val fileType = useCase.getFileViewerType(filePath).getOrThrow()
            // The original path is posted along with the type so the observer can open the file
            // without reading the argument again.
            _filePreviewInfo.postValue(fileType to filePath)
        }.onFailure { _error.postValue(it) }
    }
}
