/*
 * Creates an audio asset for a ticket by copying a temporary recording into the ticket's audio
 * folder, then either uploading it or saving it locally. createAudio builds the AudioAsset first,
 * copies the file, and chooses a path by syncable inside the copy's success callback.
 * uploadAssetAudio sends a multipart request and, on a typed reply, merges local fields into the
 * server copy and stores it. Each path ends by posting the asset and hiding progress, or by
 * calling handleError with the same tag.
 */
package com.core.repository.remote.impl

import androidx.lifecycle.MutableLiveData

import com.core.api.ApiAssets
import com.core.base.BaseObserver
import com.core.base.BaseRepository
import com.core.dto.enums.FileType
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Tickets
import com.core.repository.local.LocalRepositoryAssetAudio
import com.core.repository.remote.RepositoryAssetCreateOrUpdate
import com.core.utils.Utils
import com.core.utils.exception.UnExpectedResultException
import com.core.utils.helper.FileHelper

import java.io.File
import java.io.FileNotFoundException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RepositoryAssetCreateOrUpdateImpl(
    private val apiAssets: ApiAssets, private val fileHelper: FileHelper,
    private val localAssetAudio: LocalRepositoryAssetAudio
) : RepositoryAssetCreateOrUpdate() {


    override fun createAudio(
        audioUUID: String,
        customerId: String,
        ticket: Tickets,
        tempFile: File,
        latitude: Double?,
        longitude: Double?,
        syncable: Boolean
    ): Response<AudioAsset> {
        // The same tag goes to showingProgress, hideProgress and handleError, so the progress
        // started here is the one closed on each exit.
        val TAG = RepositoryAssetCreateOrUpdateImpl::class.java.simpleName + "_createAssetAudio"
        val audioAssetMutable = MutableLiveData<AudioAsset>()

        showingProgress(TAG)
        // The target name puts the audio UUID before the temporary file's name. For example, UUID
        // "a1" and temp file "rec.m4a" give "a1_rec.m4a" in the ticket's audio folder.
        val newFile =
            fileHelper.generateFile(
                FileType.AUDIOS,
                ticket.uuid,
                audioUUID + "_" + tempFile.name
            )

        // The asset points at the destination file before the copy runs, and an unknown MIME type
        // becomes an empty string.
        val audioAsset = AudioAsset.createAudioAsset(
            customerId, ticket.projectId, ticket.serverId, ticket.uuid, audioUUID, newFile,
            fileHelper.getMimeType(newFile.absolutePath) ?: ""
        )

        if (tempFile.exists()) {

            fileHelper.copy(
                tempFile.absolutePath,
                newFile.absolutePath,
                {
                    // Syncable assets try the server first. If the upload fails they are still
                    // stored locally with syncable set to true, so the recording is kept.
                    if (syncable) {
                        uploadAssetAudio(audioAsset, {
                            audioAssetMutable.postValue(it)
                            hideProgress(TAG)
                        }, {
                            // Upload failed: store the asset locally, still marked as syncable
                            audioAsset.syncable = true
                            localAssetAudio.insertOrUpdate(audioAsset, onSuccess = {
                                audioAssetMutable.postValue(
                                    audioAsset
                                )
                                hideProgress(TAG)
                            }, onError = {
                                handleError(TAG, it)
                            })
                        })
                    } else {
                        // Non-syncable assets skip the network and are stored only in the local
                        // repository.
                        audioAsset.syncable = false
                        localAssetAudio.insertOrUpdate(audioAsset, onSuccess = {
                            audioAssetMutable.postValue(audioAsset)
                            hideProgress(TAG)

                        }, onError = {
                            handleError(TAG, it)
                        })
                    }
                },
                {
                    handleError(TAG, it)
                }
            )
            fileHelper.remove(tempFile)
        } else
            handleError(TAG, FileNotFoundException())
        // The LiveData has no value yet when returned and is filled only when one of the callbacks
        // above posts to it.
        return BaseRepository.Response(audioAssetMutable, BaseObserver.networkStatus)
    }


    /**
     * Both callbacks are optional. A missing local file reports FileNotFoundException through
     * onError without any network call.
     */
    private fun uploadAssetAudio(
        audio: AudioAsset,
        onSuccess: ((AudioAsset) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ) {
        val textMediaType = "text/plain".toMediaType()
        val fileTxtMediaType = "audio/*".toMediaType()

        val file = File(audio.localFile ?: "")

        if (file.exists()) {
            val mimeType = fileHelper.getMimeType(file.absolutePath) ?: ""

            // Each text field travels as its own plain-text part, and the file name is one of
            // them.
            val requestFile: RequestBody = file.name.toRequestBody(textMediaType)
            val uploaded: RequestBody = "true".toRequestBody(textMediaType)
            val mime: RequestBody = mimeType.toRequestBody(textMediaType)

            // Missing coordinates are sent as "0.0" rather than left out.
            val lat: RequestBody = (audio.latitude ?: 0.0).toString().toRequestBody(textMediaType)
            val lon: RequestBody = (audio.longitude ?: 0.0).toString().toRequestBody(textMediaType)
            val createdDate: RequestBody =
                Utils.dateToStringZ(audio.createdDate).toRequestBody(textMediaType)

            val requestBody: MultipartBody.Part =
                multiPartRequestBody(file, fileTxtMediaType, "file");
            apiAssets.audioUpload(
                audio.customerId,
                audio.projectId,
                audio.ticket_uuid,
                audio.uuid,
                requestFile,
                uploaded,
                mime,
                lat,
                lon,
                createdDate,
                requestBody
            )
                .also {
                    // The first callback handles the reply, and the second passes failures on to
                    // onError.
                    addExecutorThreads(it, {
                        // Only an AudioAsset reply is accepted. Anything else reports
                        // UnExpectedResultException.
                        if (it.data is AudioAsset) {
                            (it.data as AudioAsset).apply {
                                // Customer, local path and project are copied from the request
                                // asset onto the reply. The reply is then flagged downloaded, not
                                // updated and syncable before it is saved.
                                customerId = audio.customerId
                                localFile = audio.localFile
                                projectId = audio.projectId
                                downloaded = true
                                updated = false
                                syncable = true
                                localAssetAudio.insertOrUpdate(this, true, {
                                    // onSuccess receives the saved server copy, not the asset that
                                    // was sent.
                                    onSuccess?.invoke(this)
                                }, onError)

                            }
                        } else
                            onError?.invoke(UnExpectedResultException())
                    }, onError)
                }
        } else
            onError?.invoke(FileNotFoundException())

    }


}
