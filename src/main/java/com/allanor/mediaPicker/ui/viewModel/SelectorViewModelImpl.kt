/*
 * Holds the state of a media picker screen and copies each incoming photo or video into a private
 * original file and an edited twin before it is shown. Media comes in from the launch arguments,
 * from camera results or from a native camera file. All of it goes through requestAddMedia, which
 * runs in viewModelScope with operationInProgress raised. Selection changes go through
 * requestSelect, which may wait before it clamps the position. One-shot SingleLiveEvent channels
 * carry camera requests, editor payloads, errors, the finish request and the final list, and the
 * observable* methods expose them. The camera is requested in onCreate unless launch media was
 * passed, and the editor result marks the selected item as edited.
 */
package com.allanor.mediaPicker.ui.viewModel

import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allanor.camera.dto.CameraResult
import com.allanor.datastore.DataStoreRepo
import com.allanor.mediaPicker.core.acquireExifGPSnDate
import com.allanor.mediaPicker.core.firstOrNull
import com.allanor.mediaPicker.core.toMediaList
import com.allanor.mediaPicker.core.utils.BaseException
import com.allanor.mediaPicker.core.utils.EditorCanceledException
import com.allanor.mediaPicker.core.utils.GeneralException
import com.allanor.mediaPicker.core.utils.MaxSelectionReachedException
import com.allanor.mediaPicker.core.utils.SingleLiveEvent
import com.allanor.mediaPicker.dto.CameraRequest
import com.allanor.mediaPicker.dto.CloseSelectorRequest
import com.allanor.mediaPicker.dto.EditorSettings
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.dto.Media.MediaType.PHOTO
import com.allanor.mediaPicker.dto.Media.MediaType.VIDEO
import com.allanor.mediaPicker.dto.MediaFrom
import com.allanor.mediaPicker.dto.MediaFrom.NATIVE_CAM
import com.allanor.mediaPicker.dto.PhotoEditorPayload
import com.allanor.mediaPicker.dto.VideoEditorPayload
import com.allanor.mediaPicker.dto.toImageFrom
import com.allanor.mediaPicker.dto.toMedia
import com.allanor.mediaPicker.dto.toMediaType
import com.allanor.mediaPicker.handlers.ImglyModule
import com.allanor.mediaPicker.ui.SelectorState
import com.allanor.mediaPicker.ui.markSelectedEdited
import com.allanor.mediaPicker.useCase.UseCaseFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import ly.img.android.Feature
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.panels.item.ToolItem
import timber.log.Timber

/**
 * Launch options are read once from the SavedStateHandle when the view model is built and do not
 * change afterwards.
 */
internal class SelectorViewModelImpl(
  handle: SavedStateHandle,
  private val application: Application,
  private val useCaseFile: UseCaseFile,
  private val imglyModule: ImglyModule = ImglyModule(),
  private val editorDataStoreRepo: DataStoreRepo
) : ViewModel(), SelectorViewModel {

  /**
   * Changed through updateAndGet or by whole assignment, so list, selectedPosition and
   * operationInProgress always move together in one value.
   */
  private val _state = MutableStateFlow(SelectorState())
  override val state: StateFlow<SelectorState>
    get() = _state
  override val error = SingleLiveEvent<BaseException>()
  override val cameraRequest = SingleLiveEvent<CameraRequest>()
  override val finishEvent = SingleLiveEvent<CloseSelectorRequest>()
  /**
   * Raised by one on each requestEdit call and set back to zero in onCleared.
   */
  override var editCounter = 0

  /**
   * Written only in this class; observers get them read-only through the observable* methods at
   * the end.
   */
  private val _nativeCamera = SingleLiveEvent<File>()
  private val _photoEditor = SingleLiveEvent<PhotoEditorPayload>()
  private val _videoEditor = SingleLiveEvent<VideoEditorPayload>()
  private val _done = SingleLiveEvent<List<Media>>()
  private val _editorSettings = SingleLiveEvent<EditorSettings>()
  private val _videoLengthCheck = SingleLiveEvent<List<Uri>>()

  /**
   * The default of -1 means no limit; requestCamera and trimMediaList both treat any negative
   * value this way.
   */
  private val maxSelectedSize: Int = handle["multi_pick_limit"] ?: -1
  private val initialUris: List<Uri>? = handle["initial_media_uris"]
  /**
   * Only launch media from NATIVE_CAM gets the current time as its captured date in onCreate.
   */
  private val initialUriFrom: MediaFrom = handle["initial_media_type"] ?: NATIVE_CAM
  private val saveGallery: Boolean = handle["save_in_galley"] ?: false
  /**
   * When this is TILEVIEW, requestEdit passes TILEVIEW to the editor whatever the item's own
   * origin.
   */
  private val imageFrom: MediaFrom = (handle.get<String>("image_from_source")).toImageFrom()
  private val allowVideo = handle["enable_video_recording"] ?: true
  private val allowMultiPick = handle["allow_capture_multiple"] ?: false
  private val allowMultiGallery = handle["allow_gallery_multiple"] ?: false

  /**
   * Passed with the close request; it is false when the screen started with launch media rather
   * than the camera.
   */
  private var canOpenCameraOnBack = true

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)

    // Media handed in up front is shown directly, otherwise the camera is opened first
    if (initialUris.isNullOrEmpty().not()) {
      canOpenCameraOnBack = false
      // The type of the first URI is used for the whole launch list.
      val initialMediaType = initialUris!![0].toMediaType(application)
      val initialMedia = initialUris.toMedia(initialMediaType, initialUriFrom, if (initialUriFrom == NATIVE_CAM) Date().time else null)
      requestAddMedia(initialMedia)
    } else {
      cameraRequest.value = CameraRequest(allowMultiPick, allowMultiGallery, saveGallery, maxSelectedSize, videoAllowed = allowVideo)
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Runs on every resume, so brush settings saved by the last editor session reach the next
    // requestEdit through _editorSettings. The stored values are used when present and the given
    // defaults otherwise.
    viewModelScope.launch {
      val brushSize = editorDataStoreRepo.getFloat("brush_size", 0.01f)
      val brushColor = editorDataStoreRepo.getInt("brush_color", -0xff0100)
      val brushHardness = editorDataStoreRepo.getFloat("brush_hardness", 1f)
      _editorSettings.postValue(EditorSettings(brushSize, brushHardness, brushColor))
    }
  }

  override fun onCleared() {
    super.onCleared()
    editCounter = 0
  }

  /**
   * Overwrites the edited file with the content of the original URI, then clears the edited flag
   * on that item. A failure is only logged, and the flag stays as it was.
   */
  override fun requestUndo() {
    val media = currentSelected() ?: return
    viewModelScope.launch {
      try {
        val selectedEditedFilePath = useCaseFile.filePath(media.folder(), media.fileNameEdited())
        useCaseFile.uriToFile(uri = media.originalUri, file = selectedEditedFilePath).getOrThrow()
        _state.updateAndGet { prev -> prev.copy().markSelectedEdited(media.originalUri, false) }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  override fun requestClose() {
    // Confirmation is asked only when the list is not empty and its first item is a photo.
    finishEvent.value = CloseSelectorRequest(requireConfirmation(), canOpenCameraOnBack)
  }

  override fun requestUpload() {
    _done.value = _state.value.list
  }

  /**
   * When any video is selected, only its edited URIs go to the length-check observer and nothing
   * is uploaded here. A list of photos goes straight to requestUpload.
   */
  override fun prepareFilesToBeUploaded() {
    val videoMedia = _state.value.list.filter { it.type == VIDEO }
    val checkableList = videoMedia.map { it.editedUri }
    if (checkableList.isEmpty().not()) {
      _videoLengthCheck.postValue(checkableList)
    } else {
      requestUpload()
    }
  }

  /**
   * On replace, the state is reset and the temp folder is deleted before the new media is
   * processed. The type of the first item picks the path: for a video, only that first item is
   * handled.
   */
  override fun requestAddMedia(list: List<Media>, isReplace: Boolean) {
    if (list.isEmpty()) return
    if (isReplace) {
      _state.value = SelectorState()
      requestClear()
    }
    _state.updateAndGet { prev -> prev.copy(operationInProgress = true) }
    viewModelScope.launch {
      val selected = list.first()
      if (selected.type == VIDEO) {
        handleVideoMedia(selected)
      } else {
        handleImageMedia(list)
      }
      _state.updateAndGet { prev -> prev.copy(operationInProgress = false) }
    }
  }

  /**
   * Resolves a private original file and an edited twin in the media's folder. Nothing is added if
   * the copy from originalUri fails: GeneralException is posted and the state is left unchanged,
   * while the caller still lowers operationInProgress.
   */
  private suspend fun handleVideoMedia(media: Media) {

    val originalFile = useCaseFile.filePath(media.folder(), media.fileName())
    val editedFile = useCaseFile.filePath(media.folder(), media.fileNameEdited())

    Timber.d("::: VIDEO COPY GALLERY: COPY_IF_ENABLED $saveGallery ENABLED: ${media.saveInGallery} GALLERY:PICK: ${media.from == MediaFrom.GALLERY}")
    // The copy to the gallery is made only when saving is on and the video was not picked from the
    // gallery.
    if (saveGallery && media.from != MediaFrom.GALLERY) { useCaseFile.copyToGallery(media.source, isVideo = true) }

    Timber.d(":::: VIDEO URIS: ${media.originalUri} ${media.source} ${media.editedUri}")

    useCaseFile.uriToFile(uri = media.originalUri, file = originalFile, isInternalCamera = media.from == MediaFrom.INTERNAL_CAMERA).getOrElse {
      Timber.e(it)
      error.value = GeneralException()
      return
    }
    useCaseFile.copyFile(originalFile, editedFile)

    // From here on, both URIs point at the private copies, and the editor and undo work on these
    // files.
    media.originalUri = originalFile.toUri()
    media.editedUri = editedFile.toUri()

    if (media.isGalleryPick) {
      // The date is read from the private copy, because originalUri was just repointed at it.
      val retriever = MediaMetadataRetriever()
      retriever.setDataSource(media.originalUri?.path)
      val dateTime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE) ?: ""
      retriever.release()
      // Gallery videos take their captured date from the container metadata. A missing or
      // unreadable date leaves the captured date as it was.
      media.capturedDate = runCatching { SimpleDateFormat("yyyyMMdd'T'HHmmss").parse(dateTime).time }.getOrNull() ?: media.capturedDate
    }

    // A video always replaces the current selection
    _state.value = SelectorState(selectedPosition = 0, list = listOf(media))
    requestSelect(0)
  }

  /**
   * The list is trimmed to the limit before duplicates are removed, so duplicates still use up
   * room. Example: limit 5, 3 held, 3 incoming with one already held gives 2 after trimming and 1
   * after filtering. An item that fails reports GeneralException and is skipped, while the rest
   * are still appended one at a time. After a 500 ms wait, the last item is selected.
   */
  private suspend fun handleImageMedia(list: List<Media>) {
    filterNewMedia(trimMediaList(list, _state.value.list.size)).forEach { new ->
      try {
        processImageMedia(new)
      } catch (e: Exception) {
        Timber.e(e)
        error.value = GeneralException()
        return@forEach
      }
      _state.updateAndGet { state -> state.copy(list = state.list + new) }
    }
    requestSelect(_state.value.list.lastIndex, 500L)
  }

  /**
   * Items not picked from the gallery may be copied to the gallery with their rotation and
   * captured date. Gallery picks instead get GPS data and a date from EXIF before the copy.
   */
  private suspend fun processImageMedia(media: Media) {
    Timber.d("::: IMAGE COPY GALLERY: COPY_IF_ENABLED $saveGallery ENABLED: ${media.saveInGallery} GALLERY:PICK: ${media.isGalleryPick} ROTATION: ${media.rotation} FROM: ${media.from}")
    var originalFile = useCaseFile.filePath(media.folder(), media.fileName())
    val editedFile = useCaseFile.filePath(media.folder(), media.fileNameEdited())

    if (saveGallery && media.isGalleryPick.not()) {
      useCaseFile.copyToGallery(media.source, media.rotation, media.capturedDate, false)
    }
    if (media.isGalleryPick) {
      media.acquireExifGPSnDate(application)
    }

    // If the copy fails, the failure is thrown to the caller and no edited copy is made.
    originalFile = useCaseFile.uriToFile(uri = media.source, file = originalFile, isPhoto = true, rotation = media.rotation, dateTimestamp = media.capturedDate, isInternalCamera = media.from == MediaFrom.INTERNAL_CAMERA).getOrThrow()
    // The edited twin is copied from the file that uriToFile returned, not from the path resolved
    // above.
    useCaseFile.copyFile(originalFile, editedFile)

    media.originalUri = originalFile.toUri()
    media.editedUri = editedFile.toUri()
  }

  /**
   * Uses the temp file that requestCamera created for the native camera. If there is none,
   * GeneralException is posted instead.
   */
  override fun requestAddTakenPicture() {
    _nativeCamera.value?.let {
      val uri = Uri.fromFile(it)
      requestAddMedia(listOf(uri.toMedia(false, PHOTO, NATIVE_CAM, Date().time)))
    } ?: error.postValue(GeneralException())
  }

  /**
   * Deletes the whole media_picker_temp folder, and with it the private copies that were made for
   * the earlier selection.
   */
  override fun requestClear() {
    useCaseFile.filePath("media_picker_temp", "").deleteRecursively()
  }

  /**
   * Closes without confirmation only when nothing has been selected; otherwise the current
   * selection stays on screen.
   */
  override fun requestCameraCanceled() {
    if (_state.value.list.isEmpty()) {
      finishEvent.value = CloseSelectorRequest(false)
    }
  }

  /**
   * The editor state file is resolved from the selected item's folder and json name. TILEVIEW wins
   * as the editor's mediaFrom, then GALLERY for gallery picks, and otherwise INTERNAL_CAMERA.
   * Source and output are both the edited URI, so the edits overwrite the edited file while the
   * original file stays untouched for undo.
   */
  override fun requestEdit(features: List<Feature>) {

    val currentSelected = currentSelected()
    val jsonFile = currentJsonLocation()
    val media = currentSelected() ?: return
    editCounter++

    val _from = if (imageFrom == MediaFrom.TILEVIEW) MediaFrom.TILEVIEW else if (media.isGalleryPick) MediaFrom.GALLERY else MediaFrom.INTERNAL_CAMERA;

    if (media.type == PHOTO) {
      val settingsList = imglyModule.init(
        source = media.editedUri,
        output = media.editedUri,
        mediaFrom = _from,
        file = jsonFile,
        type = PHOTO
      )
      // Only the photo payload carries the item's uuid and the latest brush settings.
      _photoEditor.value = PhotoEditorPayload(
        uri = media.originalUri,
        settingsList = settingsList,
        features = features,
        mediaFrom = _from,
        uuid = currentSelected?.uuid,
        editorSettings = _editorSettings.value
      )
    } else {
      val settingsList = imglyModule.init(
        source = media.editedUri,
        output = media.editedUri,
        mediaFrom = _from,
        file = jsonFile,
        type = VIDEO
      )
      _videoEditor.value = VideoEditorPayload(
        uri = media.originalUri,
        settingsList = settingsList,
        features = features,
        mediaFrom = _from
      )
    }
  }

  /**
   * A null intent is read as an empty Intent. A cancel posts EditorCanceledException, and any
   * status other than the two done states ends the call without changing state.
   */
  override fun requestEditorResult(intent: Intent?) {
    viewModelScope.launch {

      val result = EditorSDKResult(intent ?: Intent())
      when (result.resultStatus) {
        EditorSDKResult.Status.CANCELED -> {
          error.value = EditorCanceledException()
          return@launch
        }

        EditorSDKResult.Status.EXPORT_DONE, EditorSDKResult.Status.DONE_WITHOUT_EXPORT -> {
          // Brush settings are kept for the next editor session
          val lastSelectedToolId = (result.settingsList[UiConfigMainMenu::class.java].toolList.firstOrNull() as ToolItem?)?.id ?: ""
          if (lastSelectedToolId == "imgly_tool_brush") {
            val brushSettingList: BrushSettings = result.settingsList.get(BrushSettings::class.java)
            editorDataStoreRepo.putFloat("brush_hardness", brushSettingList.brushHardness)
            editorDataStoreRepo.putFloat("brush_size", brushSettingList.brushSize)
            editorDataStoreRepo.putInt("brush_color", brushSettingList.brushColor)
            _editorSettings.postValue(EditorSettings(brushSettingList.brushSize, brushSettingList.brushHardness, brushSettingList.brushColor))
          }
        }
        else -> return@launch
      }
      result.settingsList.release()
      // The selected item is marked edited with the URI the editor returned.
      _state.updateAndGet { prev -> prev.copy().markSelectedEdited(result.resultUri) }
    }
  }

  /**
   * The caption is written straight onto the selected Media object. Then the current position is
   * applied again through requestSelect.
   */
  override fun requestSaveCaption(text: String) {
    val selected = currentSelected()
    selected?.caption = text
    viewModelScope.launch {
      requestSelect(_state.value.selectedPosition)
    }
  }

  /**
   * Allowed while the selection is under the limit. If the first item came from the native camera,
   * a temp JPEG file is made and emitted for it. Otherwise a CameraRequest asks for the remaining
   * room: limit 5 with 2 held asks for 3, and a negative limit is passed on as it is.
   */
  override fun requestCamera(isReset: Boolean) {
    if (isReset) {
      _state.value = SelectorState()
      requestClear()
    }
    val mediaList = _state.value.list
    // A negative limit, such as the default of -1, means no limit, so the camera is always allowed.
    if (maxSelectedSize < 0 || mediaList.size < maxSelectedSize) {
      if (mediaList.firstOrNull()?.from == NATIVE_CAM) {
        val timeStamp = SimpleDateFormat("yyyy_MM_dd").format(Date())
        val storageDir = File.createTempFile("IMG_$timeStamp" + "_", ".jpg")
        _nativeCamera.value = storageDir
      } else {
        cameraRequest.value = CameraRequest(
          isMultiPick = if (isReset) false else mediaList.isNullOrEmpty().not(),
          isMultiGallery = allowMultiGallery,
          limit = if (maxSelectedSize < 0) maxSelectedSize else maxSelectedSize - mediaList.size,
          saveInGallery = saveGallery,
          previousType = mediaList.firstOrNull()?.originalUri.toMediaType(application),
          videoAllowed = allowVideo,
          mediaFrom = mediaList.firstOrNull()?.from ?: MediaFrom.INTERNAL_CAMERA
        )
      }
    } else {
      error.value = MaxSelectionReachedException()
    }
  }

  /**
   * The result's withDiscard flag decides whether the new media replaces the current selection.
   */
  override fun requestAddUris(result: CameraResult) {
    requestAddMedia(result.toMediaList(saveGallery), isReplace = result.withDiscard)
  }

  /**
   * Removing the only item clears the state and reopens the camera. Removing an inner item selects
   * the same index, which now holds the next item. Removing the last item asks for an index that
   * is now out of range, so requestSelect falls back to the new last index: with 3 items, removing
   * 2 selects 1. An index outside the list changes nothing.
   */
  override fun requestRemoveImage(index: Int) {
    viewModelScope.launch {
      val list = _state.value.list
      when {

        list.size == 1 -> {
          cameraRequest.value = CameraRequest(allowMultiPick, allowMultiGallery, saveGallery, maxSelectedSize, videoAllowed = allowVideo)
          _state.value = SelectorState()
        }

        index in 0 until list.lastIndex -> {
          _state.updateAndGet { it.copy(list = list.toMutableList().apply { removeAt(index) }) }
          requestSelect(if (index <= 0) 0 else index)
        }
        list.lastIndex == index -> {
          _state.updateAndGet { it.copy(list = list.toMutableList().apply { removeAt(index) }) }
          requestSelect(index)
        }
      }
    }
  }

  /**
   * After the delay, the position is checked against the list as it is then. A negative or
   * too-large position selects lastIndex instead, which is -1 when the list is empty.
   */
  override fun requestSelect(requestedPosition: Int, duration: Long) {
    viewModelScope.launch {
      delay(duration)
      Timber.d("::::: position requestSelect lastIndex ${_state.value.list.lastIndex} position $requestedPosition")
      if (_state.value.list.lastIndex >= requestedPosition && requestedPosition >= 0) {
        _state.updateAndGet { it.copy(selectedPosition = requestedPosition) }
      } else {
        _state.updateAndGet { it.copy(selectedPosition = it.list.lastIndex) }
      }
    }
  }

  private fun currentSelected() = _state.value.currentSelected()

  /**
   * The editor state file sits in the selected item's folder under that item's json name.
   */
  private fun currentJsonLocation(): File {

    val media = currentSelected()
    val folder = media?.folder() ?: ""
    val json = media?.json() ?: ""
    val jsonFile = useCaseFile.filePath(folder, json)

    return jsonFile

  }

  private fun trimMediaList(list: List<Media>, initialListSize: Int): List<Media> {
    var adjustList = list
    // Nothing is trimmed unless the incoming list pushes the total over maxSelectedSize. Example:
    // limit 5, 3 already held, 4 incoming gives 7 > 5, so only the first 2 are kept and
    // MaxSelectionReachedException is raised. A negative limit, such as the default of -1, means
    // no limit, and nothing is trimmed.
    if (maxSelectedSize >= 0 && initialListSize + list.size > maxSelectedSize) {
      error.value = MaxSelectionReachedException()
      // When the limit is not above the number already held, nothing is kept: limit 5 with 5 held
      // gives an empty list.
      adjustList = if (maxSelectedSize > initialListSize) list.subList(0, maxSelectedSize - initialListSize) else emptyList<Media>()
    }
    return adjustList
  }

  /**
   * An item is new when no item already held has the same source; duplicates inside the incoming
   * list are not removed.
   */
  private fun filterNewMedia(list: List<Media>) = list.filter { selected -> _state.value.list.none { it.source == selected.source } }

  private fun requireConfirmation() = _state.value.list.let { it.isNotEmpty() && it.first().type == PHOTO }

  /**
   * These expose the private event channels as read-only LiveData for the screen to observe.
   */
  override fun observableEditor(): LiveData<PhotoEditorPayload?> = _photoEditor

  override fun observableVideoEditor(): LiveData<VideoEditorPayload?> = _videoEditor

  override fun observableDone(): LiveData<List<Media>?> = _done

  override fun observableEditorSettings(): LiveData<EditorSettings?> = _editorSettings
  override fun observableNativeCamera(): LiveData<File?> = _nativeCamera
  override fun observableVideoRequested(): LiveData<List<Uri>?> = _videoLengthCheck
}
