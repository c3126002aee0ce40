/*
 * Connects a React Native screen's file requests to the document management use cases and reports
 * each outcome in two ways: per-call callbacks and one-shot LiveData streams that the hosting
 * screen observes. The customer, project, host and approval identifiers read from the
 * SavedStateHandle are used for parsing and for the approval check. Each request parses a
 * ReadableMap into DMSVersion objects, launches work in viewModelScope and runs the use case for
 * the requested FileAction. It then invokes onPositive or onNegative and may post to the download,
 * share, open-document or error streams. Camera capture passes the caller's callback to the screen
 * through a stream, and selected media come back as JSON describing each asset.
 */
package com.allaNor.reactNative.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.base.BaseResult
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.DMSVersion
import com.core.dto.tables.FileAction
import com.core.provider.ImageInfoProvider
import com.core.useCase.UseCaseDMS
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.DocumentApprovalException
import com.core.utils.exception.ErrorException
import com.core.utils.extension.padStart
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.allaNor.reactNative.dto.DMSResult
import com.allaNor.ui.fileViewer.FileViewerType
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase
import com.allanor.mediaPicker.dto.Media

import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

class ReactDMSViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    settingManager: SettingManager,
    private val useCaseDMS: UseCaseDMS,
    private val fileViewerUseCase: FileViewerUseCase,
    private val imageInfoProvider: ImageInfoProvider
) : ReactDMSViewModel(handle, settingManager) {

    /**
     * Each identifier falls back to an empty string when its key is absent from the saved state,
     * so later calls receive an empty value rather than null.
     */
    private val customerId = handle.get<String>("customer_id_key") ?: ""
    private var projectId: String = handle.get<String>("project_id_key") ?: ""
    private val host = handle.get<String>("bundle_host_value_key") ?: ""
    /**
     * A non-empty approval UUID turns on the approval-permission check in onCreate.
     */
    private val approvalUUID = handle.get<String>("bundle_dms_approval_uuid_key") ?: ""

    /**
     * The backing streams stay private and mutable, and the overrides below expose them as
     * read-only LiveData. postValue works from any thread, so coroutine and bridge paths can emit
     * without switching threads.
     */
    private val _downloadDocument = SingleLiveEvent<DMSResult>()
    private val _shareDocument = SingleLiveEvent<String>()
    private val _openDocument = SingleLiveEvent<FileViewerType>()
    /**
     * This stream carries the caller's capture callback itself, so the screen can invoke it once
     * the camera returns a path.
     */
    private val _openCamera = SingleLiveEvent<((String) -> Unit)?>()
    private val _error = SingleLiveEvent<Throwable>()

    override fun observableSilentDownload(): LiveData<DMSResult> = _downloadDocument

    override fun observableSharingDocument(): LiveData<String> = _shareDocument

    override fun observableOpeningDocument(): LiveData<FileViewerType> = _openDocument

    override fun observableOpenCamera(): LiveData<((String) -> Unit)?> = _openCamera

    override fun errorHandler(): LiveData<Throwable> = _error

    /**
     * Runs when the lifecycle reaches created: it sends the show-DMS analytics event and then,
     * only for approval screens, checks permission.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            submitEvent(AnalyticEvent.TRACKING_EVENT_MOBILE_SHOW_DMS)
            Timber.d(":::::: ReactDMS approvalUUID: $approvalUUID")
            // A false answer, a failed Result and a thrown exception all surface as the same
            // DocumentApprovalException on the error stream.
            if (approvalUUID.isNotEmpty()) {
                try {
                    useCaseDMS.canApproveDocuments(customerId, host, projectId)
                        .onSuccess { isApproved ->
                            if (!isApproved) _error.postValue(DocumentApprovalException())
                        }
                        .onFailure {
                            _error.postValue(DocumentApprovalException())
                        }
                } catch (e: Exception) {
                    Timber.e(e)
                    _error.postValue(DocumentApprovalException())
                }
            }
        }
    }

    /**
     * Handles one file per bridge call. The action picks a use case, and the outcome goes back
     * through onPositive, usually with a local path, or through onNegative.
     */
    override fun handleFile(
        map: ReadableMap, action: FileAction,
        onPositive: ((String) -> Unit)?,
        onNegative: ((String) -> Unit)?
    ): BaseResult<Any> {
        // This result is returned at once in its loading state. The coroutine may call
        // createFailure on it later, but only on the offline-available failure path and in the
        // outer catch.
        val result = BaseResult.loading<Any>()
        viewModelScope.launch {
            Timber.e(":::::: I'm working in thread VMS ${Thread.currentThread().name}")
            val dmsfile = DMSVersion.parseMap(customerId, projectId, map)
            try {
                // A map that does not parse ends the call with onNegative("dmsfile null") and
                // posts nothing to the error stream.
                if (dmsfile == null) {
                    onNegative?.invoke("dmsfile null")
                    return@launch
                }
                when (action) {
                    // On success the bridge gets the stored offlinePath. On failure the returned
                    // result is marked failed, a download error is posted and onNegative receives
                    // an empty message.
                    FileAction.OFFLINE_AVAILABLE -> {
                        val file = useCaseDMS.makeOfflineAvailable(dmsfile).getOrNull()
                        if (file == null) {
                            result.createFailure(FileNotFoundException(""))
                            _error.postValue(ErrorException(R.string.download_error_message))
                            onNegative?.invoke("")
                        } else {
                            onPositive?.invoke(file.offlinePath)
                        }
                    }

                    FileAction.PREVIEW -> {
                        val dv = useCaseDMS.previewFile(dmsfile).getOrNull()
                        Timber.e("::: I HAVE DV FROM PREVIEW: $dv")
                        if (dv == null) {
                            _error.postValue(ErrorException(R.string.download_error_message))
                            onNegative?.invoke("")
                        } else {
                            // A cache path the viewer cannot classify falls back to
                            // FileViewerType.UNKNOWN, so the open-document stream still receives a
                            // type.
                            val type = fileViewerUseCase.getFileViewerType(dv.cachePath).getOrNull()
                                ?: FileViewerType.UNKNOWN()
                            // The viewer type is posted before onPositive hands the same cache
                            // path back to the bridge.
                            _openDocument.postValue(type)
                            onPositive?.invoke(dv.cachePath)
                        }
                    }

                    // Sharing posts the cache path for the screen to share and also returns it
                    // through onPositive.
                    FileAction.SHARE -> {
                        val dv = useCaseDMS.shareFile(dmsfile).getOrNull()
                        Timber.e("::: I HAVE DV FROM SHARE: $dv")
                        if (dv != null) {
                            _shareDocument.postValue(dv.cachePath)
                            onPositive?.invoke(dv.cachePath)
                        } else {
                            _error.postValue(ErrorException(R.string.download_error_message))
                            onNegative?.invoke("")
                        }
                    }

                    FileAction.DELETE_FROM_OFFLINE -> {
                        // Only an explicit true counts as success. A false, null or failed Result
                        // goes to onNegative without any error-stream post.
                        val result = useCaseDMS.deleteOfflineFile(dmsfile)
                        if (result.getOrNull() == true) {
                            onPositive?.invoke("")
                        } else {
                            onNegative?.invoke("Errör")
                        }
                    }

                    // Silent downloads report on their own stream in both outcomes, and each
                    // DMSResult is tagged with the file name. A failed Result carries its
                    // exception and the download message, while a thrown exception carries the
                    // generic error message.
                    FileAction.JUST_DOWNLOAD -> {
                        try {
                            val result = useCaseDMS.silentDownload(dmsfile)
                            if (result.getOrNull() == true) {
                                _downloadDocument.postValue(DMSResult(true, extras = dmsfile.name))
                                onPositive?.invoke("")
                            } else {
                                _downloadDocument.postValue(
                                    DMSResult(
                                        false,
                                        anyMessage = R.string.download_error_message,
                                    exception = result.exceptionOrNull(),
                                        extras = dmsfile.name
                                    )
                                )
                                onNegative?.invoke("")
                            }
                        } catch (e: Exception) {
                            _downloadDocument.postValue(
                                DMSResult(
                                    false,
                                    exception = e,
                                    anyMessage = R.string.generic_error,
                                    extras = dmsfile.name
                                )
                            )
                            onNegative?.invoke("")
                        }
                    }

                    else -> {
                        // Any other action, including the camera action, is rejected here with an
                        // empty negative message.
                        Timber.e(":::::: I HAVE UNKNOWN ACTION")
                        onNegative?.invoke("")
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the use cases end up here: the returned result is marked
                // failed, the raw exception is posted and onNegative gets an empty message.
                result.createFailure(e)
                _error.postValue(e)
                onNegative?.invoke("")
            }
        }
        return result
    }

    /**
     * Does not open the camera itself. It posts the capture callback so the observing screen can
     * launch the camera and later call it with the captured path.
     */
    override fun pickPhotosVideoFromCamera(
        action: FileAction,
        onCapture: ((String) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        when (action) {
            // Only ADD_MEDIA_FROM_CAMERA acts. A null onCapture is replaced by a no-op lambda, so
            // the posted value is never null.
            FileAction.ADD_MEDIA_FROM_CAMERA -> {
                try {
                    // Emit the callback to be used when picking the result from the camera
                    _openCamera.postValue(onCapture ?: {})
                } catch (e: Exception) {
                    _error.postValue(e)
                    onError?.invoke(e.message ?: "Error capturing media")
                }
            }

            else -> {
                // Handle other actions if needed
            }
        }
    }

    /**
     * An empty selection triggers no callback at all, so the bridge caller gets no reply in that
     * case.
     */
    override fun onImageSelected(media: List<Media>, onPositive: ((String) -> Unit)?) {
        if (media.isNotEmpty()) {
            convertMediaToJson(media) { json ->
                onPositive?.invoke(json) // Ensure onPositive is invoked with the JSON result
            }
        }
    }

    /**
     * Describes the selected media as JSON for the bridge. On any failure it posts the error and
     * calls onResult with an empty string.
     */
    private fun convertMediaToJson(list: List<Media>, onResult: (String) -> Unit) {
        viewModelScope.launch {
            try {
                // One timestamp, formatted as eight date digits, an underscore and six time
                // digits, is shared by every file in the batch. The list index keeps the names
                // distinct.
                val dateString = getFormattedDate(Date(), "yyyyMMdd_HHmmss", Locale.getDefault())
                // One async task per item runs concurrently. awaitAll keeps the input order and
                // fails with the first exception, which sends the whole batch to the catch block.
                val listDeferred = list.mapIndexed { index, it ->
                        async {
                            // A Uri without a path aborts the entire batch with
                            // FileNotFoundException.
                            val path =
                                it.originalUri.path ?: throw FileNotFoundException("File path not found")
                            val imageFile = File(path)
                            // When dimensions cannot be read, width and height are reported as 0
                            // rather than failing the batch.
                            val dimensions =
                                imageInfoProvider.getImageDimensions(it.originalUri).getOrNull()
                                    ?: (0 to 0)
                            val width = dimensions.first
                            val height = dimensions.second
                            // Every name ends in .jpeg whatever the item's contentType.
                            val fileName = "image_${dateString}_${index.padStart(3, '0')}.jpeg"
                            MediaAsset(
                                "file://$path",
                                it.contentType,
                                fileName,
                                imageFile.length(),
                                width,
                                height
                            )
                        }
                    }
                val assets = listDeferred.awaitAll()
                // The wrapper makes Gson emit one object holding the list instead of a bare JSON
                // array.
                val json = Gson().toJson(MediaAssetWrapper(assets))
                onResult(json)
            } catch (e: Exception) {
                _error.postValue(e)
                onResult("")  // Invoke callback with an error state
            }
        }
    }

    /**
     * Batch variant of handleFile for several versions, limited to making them available offline
     * or removing them from offline storage.
     */
    override fun handleFiles(
        map: ReadableMap,
        action: FileAction,
        onPositive: ((List<CachedFile>) -> Unit)?,
        onNegative: ((String) -> Unit)?
    ) {
        viewModelScope.launch {
            Timber.e(":::::: I'm working in thread VMS ${Thread.currentThread().name}")
            try {
                val versions = DMSVersion.parseMapList(customerId, projectId, map)
                if (versions.isEmpty()) {
                    onNegative?.invoke("dmsfile null")
                    return@launch
                }
                // Any other action replies through onNegative with a message naming the action and
                // stops without posting an error.
                val res = when (action) {
                    FileAction.OFFLINE_AVAILABLE -> useCaseDMS.makeOfflineAvailable(versions).getOrNull()
                    FileAction.DELETE_FROM_OFFLINE -> useCaseDMS.deleteOfflineFile(versions).getOrNull()
                    else -> {
                        Timber.e("Action not supported for multiple files: $action")
                        onNegative?.invoke("Action not supported for multiple files: $action")
                        return@launch
                    }
                }
                // For example, a map naming two versions with OFFLINE_AVAILABLE yields two
                // CachedFile entries, each pairing uuidVersion with offlinePath. A null or empty
                // result counts as failure and posts a download error.
                if (!(res.isNullOrEmpty())) {
                    onPositive?.invoke(res.map { CachedFile(uuid = it.uuidVersion, localPath = it.offlinePath) })
                } else {
                    _error.postValue(ErrorException(R.string.download_error_message))
                    onNegative?.invoke("")
                }
            } catch (e: Exception) {
                Timber.e("Called handleFiles but list was empty")
                // Parsing and use case exceptions both land here, and the raw exception is posted
                // before the empty negative reply.
                _error.postValue(e)
                onNegative?.invoke("")
            }
        }
    }

    /**
     * The suppression covers the single caller always passing the same format. A new
     * SimpleDateFormat per call avoids sharing that non-thread-safe class across coroutines.
     */
    @Suppress("SameParameterValue")
    private fun getFormattedDate(date: Date, format: String, locale: Locale): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(date)
    }
}
