/*
 * Looks up the viewer type for the path passed in the fragment arguments. It publishes either the
 * type and path or the failure, each as a one-shot event. Work starts when an observed lifecycle
 * reaches onCreate and runs in viewModelScope.
 */
package com.allaNor.ui.fileViewer.image

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.base.BaseViewModel
import com.core.utils.SingleLiveEvent
import com.allaNor.ui.fileViewer.FileViewerType
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ImageViewerViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: FileViewerUseCase
) : BaseViewModel() {

    private val _filePreviewInfo = SingleLiveEvent<Pair<FileViewerType, String>>()
    val filePreviewInfo: LiveData<Pair<FileViewerType, String>> = _filePreviewInfo

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    /**
     * A missing argument becomes an empty string, which is still passed to the lookup.
     */
    private val filePath = handle.get<String>("bundle_media_viewer_path").orEmpty()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            getFilePreview()
        }
    }

    private suspend fun getFilePreview() {
        // `getOrThrow` turns a failed lookup result into an exception. runCatching catches it, and
        // any other thrown error, and sends it to `_error`, so the path is posted only after a
        // successful lookup.
        runCatching {
            val type = useCase.getFileViewerType(filePath).getOrThrow()
            _filePreviewInfo.postValue(Pair(type, filePath))
        }.onFailure { _error.postValue(it) }
    }

}
