/*
 * Contract for React screens that work with documents. Subclasses expose LiveData streams for
 * opening, sharing, camera capture and silent downloads. They accept file requests from the React
 * side as a ReadableMap paired with a FileAction. Results come back through optional success and
 * error callbacks, so a caller may pass null to ignore an outcome.
 */
package com.allaNor.reactNative.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.core.base.BaseResult
import com.core.dto.tables.FileAction
import com.lorsarix.ui.SettingManager
import com.facebook.react.bridge.ReadableMap
import com.allaNor.reactNative.dto.DMSResult
import com.allaNor.ui.fileViewer.FileViewerType
import com.allanor.mediaPicker.dto.Media

abstract class ReactDMSViewModel(
    handle: SavedStateHandle,
    settingManager: SettingManager
) : BaseReactViewModel(handle, settingManager) {

    abstract fun observableOpeningDocument(): LiveData<FileViewerType>

    /**
     * The value is a callback that an observer calls with the capture's string result, or null
     * when no callback is set.
     */
    abstract fun observableOpenCamera(): LiveData<((String) -> Unit)?>

    abstract fun observableSharingDocument(): LiveData<String>

    abstract fun observableSilentDownload(): LiveData<DMSResult>

    abstract fun handleFiles(
        data: ReadableMap,
        action: FileAction,
        onSuccess: ((data: List<CachedFile>) -> Unit)?,
        onError: ((error: String) -> Unit)?
    )

    abstract fun handleFile(
        data: ReadableMap,
        action: FileAction,
        onSuccess: ((String) -> Unit)?,
        onError: ((String) -> Unit)?
    ): BaseResult<Any>

    abstract fun onImageSelected(media: List<Media>, onError: ((error: String) -> Unit)?)

    abstract fun pickPhotosVideoFromCamera(
        action: FileAction,
        onSuccess: ((data: String) -> Unit)?,
        onError: ((error: String) -> Unit)?
    )

}
