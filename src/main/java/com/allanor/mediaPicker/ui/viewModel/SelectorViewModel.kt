/*
 * Defines the contract between the media selector screen and its view model. Current screen state
 * comes out as a StateFlow. Errors, close requests, camera requests, editor payloads and results
 * come out as LiveData of nullable values. User actions go in through the request-prefixed
 * methods.
 */
package com.allanor.mediaPicker.ui.viewModel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.allanor.camera.dto.CameraResult
import com.allanor.mediaPicker.core.utils.BaseException
import com.allanor.mediaPicker.dto.CameraRequest
import com.allanor.mediaPicker.dto.CloseSelectorRequest
import com.allanor.mediaPicker.dto.EditorSettings
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.dto.PhotoEditorPayload
import com.allanor.mediaPicker.dto.VideoEditorPayload
import com.allanor.mediaPicker.ui.SelectorState
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import ly.img.android.Feature

/**
 * Extending DefaultLifecycleObserver lets an implementation be passed to a Lifecycle's addObserver
 * and receive its onCreate, onStart and later callbacks.
 */
internal interface SelectorViewModel : DefaultLifecycleObserver {
    val state: StateFlow<SelectorState>
    val error: LiveData<BaseException?>
    val finishEvent: LiveData<CloseSelectorRequest?>

    val cameraRequest: LiveData<CameraRequest?>

    fun requestClose()

    /**
     * The default id of 0 lets callers select by position alone.
     */
    fun requestSelect(position: Int, id: Long = 0)

    fun requestCamera(openNative: Boolean = false)

    fun requestClear()

    fun observableEditor(): LiveData<PhotoEditorPayload?>
    fun observableVideoEditor(): LiveData<VideoEditorPayload?>
    fun observableNativeCamera(): LiveData<File?>
    fun requestAddTakenPicture()
    fun requestAddUris(result: CameraResult)

    fun requestCameraCanceled()

    /**
     * Callers that omit replace get the false branch, so passing true is the only way to ask for
     * replacement.
     */
    fun requestAddMedia(media: List<Media>, replace: Boolean = false)

    fun requestUndo()

    fun requestEdit(features: List<Feature>)

    fun requestEditorResult(data: Intent?)

    fun requestSaveCaption(caption: String)

    fun requestRemoveImage(position: Int)
    fun requestUpload()
    fun observableDone() : LiveData<List<Media>?>
    fun observableVideoRequested() : LiveData<List<Uri>?>

    fun observableEditorSettings() : LiveData<EditorSettings?>

    /**
     * This is mutable through the interface, so the screen as well as the implementation can write
     * it.
     */
    var editCounter: Int
    fun prepareFilesToBeUploaded()

}
