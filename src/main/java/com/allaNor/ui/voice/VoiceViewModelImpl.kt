/*
 * Drives a voice-note screen by sending record, pause and resume requests to AudioRecorder, play
 * toggles to AudioPlayer, and crop or replace edits to FileHelper, with progress reported through
 * single-shot LiveData events. Saving goes through requestSaveTicket: posting a ticket and UUID
 * pair makes the mapped repo call upload the AudioTemp file, and getNetworkStatus and
 * observableSaveFile switch onto that call's result. A replace edit needs
 * editorRequestReplaceStart before editorRequestReplaceStop, because start stores the startTime
 * that stop reads. The recorder's timer LiveData is shared, so durations posted here appear in the
 * same stream as live recording time.
 */
package com.allaNor.ui.voice

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.core.dto.enums.FileType
import com.core.dto.enums.NetworkState
import com.core.dto.enums.UserType
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Tickets
import com.core.repository.remote.RepositoryAssetCreateOrUpdate
import com.core.utils.SingleLiveEvent
import com.core.utils.audio.AudioPlayer
import com.core.utils.audio.AudioRecorder
import com.core.utils.audio.AudioStatus
import com.core.utils.audio.PlayerStatus
import com.core.utils.audio.RecordStatus
import com.core.utils.exception.PermissionException
import com.core.utils.helper.FileHelper
import com.lorsarix.R
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class VoiceViewModelImpl @Inject constructor(
    private val audioPlayer: AudioPlayer,
    private val audioRecorder: AudioRecorder,
    private val fileHelper: FileHelper,
    private val repositoryAsset: RepositoryAssetCreateOrUpdate
) : VoiceViewModel() {
    /**
     * Replace offset stored by editorRequestReplaceStart and divided by 1000 when
     * editorRequestReplaceStop merges the recording.
     */
    private var startTime = 0
    /**
     * Written by editorRequestReplaceStop and read only in its debug log.
     */
    private var duration = 0
    /**
     * Carries loading and loaded states keyed by an AudioView tag, so observers can tell crop
     * progress from replace progress.
     */
    private val operation = SingleLiveEvent<NetworkState>()
    /**
     * Carries string resource ids for user-facing errors, while _error carries raw throwables
     * exposed through error().
     */
    private val error = SingleLiveEvent<Int>()
    private val _error = SingleLiveEvent<Throwable>()
    /**
     * The cast keeps the recorder's own LiveData object, so values posted here reach every
     * observer of the recorder timer.
     */
    private val recordingTimer = audioRecorder.recorderTimer as MutableLiveData<Long>
    private val requestSaveTicket = MutableLiveData<Pair<Tickets, String>>()
    /**
     * LiveData.map runs only while observed, and it creates a new createAudio result for each
     * posted pair. It always uploads from the AudioTemp path, and the ticket's isCreated() flag is
     * passed along.
     */
    private val repo = requestSaveTicket.map {
        repositoryAsset.createAudio(
            it.second,
            it.first.customerId,
            it.first,
            File(fileHelper.getFileTypePath(FileType.AudioTemp)),
            null, null,
            it.first.isCreated()
        )
    }

    override fun recordingRequestStart(
        context: Context,
        customerType: UserType,
        limitationTime: Int,
        isAirplaneMode: Boolean,
        hasThirdParty: Boolean
    ) {
        try {
            // Branching on recorder status makes this one call a toggle: recording pauses, paused
            // resumes, and any other state starts a fresh recording.
            when (audioRecorder.recorderStatus) {
                RecordStatus.RECORDING -> {
                    audioRecorder.pauseRecording(hasThirdParty)
                }
                RecordStatus.PAUSE -> audioRecorder.resumeRecording(hasThirdParty)
                else -> {
                    // Watchers are not allowed to record
                    if (customerType == UserType.Watcher) {
                        // A Watcher gets a PermissionException through handleError, and no
                        // recording starts.
                        handleError("recordingRequestStart", PermissionException())
                    } else {
                        audioRecorder.startRecording(
                            context,
                            FileType.AudioTemp.typePath(context),
                            limitationTime,
                            isAirplaneMode = isAirplaneMode,
                            hasThirdParty = hasThirdParty
                        )
                    }
                }

            }

        } catch (e: Exception) {
            // Recorder failures go to the raw throwable stream rather than through handleError.
            _error.postValue(e)
        }
    }

    override fun shouldAskForPhoneStatePermission(): Boolean {
        // Returns true in every state except active recording, including when paused.
        return audioRecorder.recorderStatus != RecordStatus.RECORDING
    }

    override fun recordingRequestStop() {
        try {
            audioRecorder.stopRecording()
        } catch (e: Exception) {
            handleError("recordingRequestStop", e)
        }
    }

    override fun playerRequestUpdateDuration(context: Context, filePath: String) {
        viewModelScope.launch {
            val metaRetriever = MediaMetadataRetriever()
            try {
                // An empty path falls back to the AudioTemp recording.
                val pathExist = File(filePath.takeIf { it.isNotEmpty() }
                    ?: FileType.AudioTemp.typePath(context))
                if (pathExist.exists()) {
                    metaRetriever.setDataSource(context, Uri.fromFile(pathExist))
                    // A missing duration key yields 0. A non-numeric value throws from toLong and
                    // lands in the catch below.
                    val duration =
                        metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLong() ?: 0L
                    recordingTimer.postValue(duration)
                }
                else{
                    // A missing file resets the shared timer to 0.
                    recordingTimer.postValue(0)
                }
            } catch (e: Exception) {
                _error.postValue(e)
            } finally {
                // Runs in finally so the retriever is released even when reading fails.
                metaRetriever.release()
            }
        }

    }

    override fun editorRequestReplaceStart(context: Context, startTime: Int,limitationTime:Int,isAirplaneMode:Boolean,thirdParty:Boolean) {
        try {
            this.startTime = startTime
            // Without braces this condition covers only the stop call, so the player is left alone
            // when a third party is active.
            if(!thirdParty)
            audioPlayer.stop()
            Timber.d("voice recorder start replacing with start ${startTime} and limitation $limitationTime")

            // Records into the AudioReplace path from startTime, keeping the AudioTemp file for
            // the later merge.
            audioRecorder.startRecording(context, FileType.AudioReplace.typePath(context),startTime,limitationTime,hasThirdParty = thirdParty,isAirplaneMode = isAirplaneMode)
        } catch (e: Exception) {
            _error.postValue(e)
        }
    }

    override fun editorRequestReplaceStop(duration: Int, hasThirdParty: Boolean,isairplaneMode:Boolean) {
        val key = AudioView.RECORD.tag
        this.duration = duration
        // Loading is posted before the merge. In airplane mode the merge is skipped, and no loaded
        // state is posted from this method.
        operation.postValue(NetworkState.loading(key))
        if(!isairplaneMode) {
            Timber.d("voice recorder stop replacing with end ${duration}, duration ${this.duration} and has Third part $hasThirdParty")
            // Integer division gives whole seconds, so a startTime of 12500 is passed as 12.
            fileHelper.audioReplaceTemp(
                 startTime / 1000,
                hasThirdParty,
                onSuccess = {
                    operation.postValue(NetworkState.loaded(key))
                },
                onError = {
                    this.operation.postValue(
                        handleError(
                            key,
                            it
                        )
                    )
                })
        }
        else{
            operation.postValue(NetworkState.loading(key))
        }
    }

    override fun fileRequestSave(audioUUID: String, ticket: Tickets, isTicketCreated: Boolean) {
        // Only tickets not yet created trigger the repo mapping.
        if (isTicketCreated.not()) {
            requestSaveTicket.postValue(Pair(ticket, audioUUID))
        }
    }

    override fun fileRequest(ticket: Tickets, audioAsset: AudioAsset, isTicketCreated: Boolean) {
        if (isTicketCreated.not())
            // Copies the asset's local file over the AudioTemp path so later playback and edits
            // work on that copy.
            viewModelScope.launch {
                val to = File(fileHelper.getFileTypePath(FileType.AudioTemp))
                val from = File(audioAsset.localFile.orEmpty())
                fileHelper.copy(from.absolutePath, to.absolutePath)
            }
    }

    fun getNetworkStatus(): LiveData<NetworkState> {
        // switchMap follows only the newest upload's network state.
        return repo.switchMap { it.networkState }
    }

    override fun observableSaveFile(): LiveData<AudioAsset> {
        return repo.switchMap { it.onSuccess }
    }

    override fun observableOperation(): LiveData<NetworkState> {
        return operation
    }

    override fun observableShowError(): LiveData<Int> {
        return error
    }

    override fun playerRequestStart(filePath: String, repeat: Int, speed: Int,repeatall:Boolean) {
        // Works as a toggle: UNDEFINE starts playback, PAUSE resumes it, and any other status
        // pauses it.
        when (audioPlayer.playingStatus()) {
            AudioStatus.UNDEFINE -> {
                try {
                    val file = filePath.takeIf { it.isNotEmpty() }
                        ?: fileHelper.getFileTypePath(FileType.AudioTemp)
                    audioPlayer.play(file, repeat, speed, repeatall)
                } catch (e: java.lang.Exception) {
                    Timber.e(e)
                    // Play failures become a generic string resource, unlike recorder failures,
                    // which surface as raw throwables.
                    error.postValue(R.string.generic_error)
                }
            }
            AudioStatus.PAUSE -> {
                audioPlayer.resume()
            }
            else -> {
                audioPlayer.pause()
            }
        }
    }

    override fun playerRequestPause() {
        audioPlayer.pause()
    }

    override fun editorRequestCrop(startTime: Int, endTime: Int) {
        val key = AudioView.CROP.tag
        operation.postValue(NetworkState.loading(key))
        // The end must be at least 5 past the start. For example, a start of 1000 with an end of
        // 9000 crops from second 1 to second 9, while an end of 1003 posts the generic error
        // instead.
        if (startTime + 5 <= endTime)
            fileHelper.audioCrop(fileHelper.getFileTypePath(FileType.AudioTemp),
                startTime / 1000,
                endTime / 1000,
                onSuccess = {
                    operation.postValue(NetworkState.loaded(key))
                },
                onError = {
                    this.operation.postValue(
                        handleError(
                            key,
                            it
                        )
                    )
                })
        else{
            // The loading state posted above is not followed by a loaded state on this path.
            error.postValue(R.string.generic_error)
        }
    }

    override fun playerRequestSeekTo(pos: Int) {
        audioPlayer.seekTo(pos)
    }

    override fun playerObservableAmplitude(): LiveData<Int> {
        return audioRecorder.amplitude
    }

    override fun recorderObservableTimer(): LiveData<Long> {
        return recordingTimer
    }

    override fun recorderObservableStatus(): LiveData<RecordStatus> {
        return audioRecorder.status
    }

    override fun playerObservableStatus(): LiveData<PlayerStatus> {
        return audioPlayer.status
    }

    /**
     * Releases the recorder and the player together when the observed lifecycle owner is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        audioRecorder.onDestroy()
        audioPlayer.onDestroy()
    }

    /**
     * Exposes raw exceptions from recording, duration reads and replace starts.
     */
    override fun error(): LiveData<Throwable> = _error
}
