/*
 * Fetches image asset records from the assets API, downloads image files to local storage and
 * deletes cached asset records across the local image, video, audio, document and report photo
 * stores. Metadata calls block on the first emission of the API stream inside a suspend function
 * and wrap the outcome in a Result. downloadAssetImage reports through optional callbacks and a
 * LiveData wrapped in a Response. When an image URL is not valid, downloadAssetImage calls
 * refreshImage for a new URL and then calls itself again with refreshed set to true, which
 * prevents a second refresh.
 */
package com.core.repository.remote.impl

import android.app.Application
import com.core.utils.extension.isValidUrl
import androidx.lifecycle.MutableLiveData
import com.core.api.ApiAssets
import com.core.api.ApiS3
import com.core.base.BaseRepository
import com.core.dto.tables.ImageAsset
import com.core.repository.local.LocalRepositoryAssetAudio
import com.core.repository.local.LocalRepositoryAssetDocument
import com.core.repository.local.LocalRepositoryAssetImage
import com.core.repository.local.LocalRepositoryAssetVideo
import com.core.repository.local.LocalRepositorySiteReportPhoto
import com.core.repository.remote.RepositoryAsset
import com.core.utils.exception.ImageAssetNotFound
import com.core.utils.exception.UnExpectedResultException
import com.core.utils.helper.FileHelper

class RepositoryAssetImpl(
    private val apiAssets: ApiAssets,
    private val fileHelper: FileHelper,
    private val apiDownload: ApiS3,
    private val application: Application,
    private val localAssetVideo: LocalRepositoryAssetVideo,
    private val localAssetAudio: LocalRepositoryAssetAudio,
    private val localAssetImage: LocalRepositoryAssetImage,
    private val localAssetDocument: LocalRepositoryAssetDocument,
    private val localReportPhoto: LocalRepositorySiteReportPhoto,
) : RepositoryAsset() {
    /**
     * Refetches the asset's server record, which may carry a new image URL, and copies onto it the
     * local-only fields the response lacks: customer and project ids, local id, local file path
     * and download flag. Any error, including a response whose data is not an ImageAsset, is
     * returned as a failure rather than thrown.
     */
    override suspend fun refreshImage(
        asset: ImageAsset,
        save: Boolean
    ): Result<ImageAsset> {
        return try {
            val assetResult = apiAssets.imageRefresh(asset.customerId, asset.projectId, asset.ticket_uuid, asset.uuid).blockingFirst()
            val assetRefreshed = when(val data = assetResult.data) {
                is ImageAsset -> {
                    data.also { newAsset ->
                        newAsset.customerId = asset.customerId
                        newAsset.projectId = asset.projectId
                        newAsset.localId = asset.localId
                        newAsset.localFile = asset.localFile
                        newAsset.downloaded = asset.downloaded
                        // Only with save does the merged record overwrite the stored one;
                        // otherwise the caller receives it without it being persisted.
                        if (save) {
                            localAssetImage.update(newAsset)
                        }
                    }

                }
                else -> {
                    throw UnExpectedResultException()
                }
            }

            Result.success(assetRefreshed)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun assetImage(
        customerId: String,
        projectId: String,
        ticketUuid: String,
        uuid: String,
        save: Boolean,
    ): Result<ImageAsset> {

        // The same tag pairs the progress start and stop and labels errors from this call in
        // handleError.
        val tag = "${RepositoryAssetImpl::class.java.simpleName}_ticketAssetImage"

        return try {
            showingProgress(tag)
            val assetResult = apiAssets.image(
                customerId,
                projectId,
                ticketUuid,
                uuid
            ).blockingFirst()
            hideProgress(tag)
            val assetResponse = when(val data = assetResult.data) {
                is ImageAsset -> {
                    data
                }
                else -> {
                    throw UnExpectedResultException()
                }
            }

            assetResponse.customerId = customerId
            assetResponse.projectId = projectId
            // The fetched record is marked syncable before it is stored, and the stored object is
            // the one returned to the caller.
            assetResponse.syncable = true

            localAssetImage.insertOrUpdate(assetResponse, false)

            Result.success(assetResponse)
        } catch (e: Throwable) {
            handleError(tag, e)
            Result.failure(e)
        }
    }


    override fun removeTicketAsset(ticket_uuid: String): Response<Any?> {
        val liveData = MutableLiveData<Any>()

        localAssetDocument.removeByTicketUUID(ticket_uuid)
        localAssetVideo.removeByTicketUUID(ticket_uuid)
        localAssetImage.removeByTicketUUID(ticket_uuid)
        localAssetAudio.remove(ticket_uuid)

        return BaseRepository.Response(liveData, networkStatus)
    }

    /**
     * Ensures the image exists at asset.file(application), then reports the updated asset through
     * succeed and the returned LiveData, or reports the error through onError and handleError.
     * There are three cases: the file is already present, the URL is invalid, or the URL is valid.
     * Example: with an invalid imageUrl and refreshed false, refreshImage runs. If the new URL is
     * valid, the method recurses with refreshed true. If the new URL is still invalid, it fails
     * with ImageAssetNotFound and does not refresh again.
     */
    override suspend fun downloadAssetImage(
        asset: ImageAsset,
        save: Boolean,
        refreshed: Boolean,
        succeed: ((ImageAsset) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ): Response<ImageAsset> {
        val tag = "${RepositoryAssetImpl::class.java.simpleName}_download_asset_image"
        val liveData = MutableLiveData<ImageAsset>()

        try {
            // A null URL is replaced by an empty string so isValidUrl can be called on it.
            val documentURL = asset.imageUrl ?: ""
            val documentPath = asset.file(application)
            // An existing file skips all network calls, and the asset is marked downloaded with
            // its absolute path. With save, the record is stored before the callback and LiveData
            // fire.
            if(documentPath.exists()) {
                asset.localFile = documentPath.absolutePath
                asset.downloaded = true
                if (save) {
                    localAssetImage.insertOrUpdate(asset)
                    succeed?.invoke(asset)
                    liveData.postValue(asset)
                } else {
                    liveData.postValue(asset)
                    succeed?.invoke(asset)
                }
            } else if (!documentURL.isValidUrl()) {
                if (!refreshed) {
                    val assetResult = refreshImage(asset = asset)
                    // A failed refresh is reported and ends this call without a retry.
                    assetResult.exceptionOrNull()?.apply {
                        onError?.invoke(this)
                        handleError("${tag}_update_url", this)
                    } ?: run {
                        val refreshedAsset = assetResult.getOrThrow()
                        val newDocumentURL = refreshedAsset.imageUrl ?: ""
                        if (!newDocumentURL.isValidUrl()) {
                            val error = ImageAssetNotFound(asset, refreshed)
                            onError?.invoke(error)
                            handleError("${tag}_update_url", error)
                        } else {
                            // Only the refreshed URL is copied into the original asset, so its
                            // local fields stay as they were for the retry.
                            asset.imageUrl = newDocumentURL
                            // The recursive call's Response is discarded; this call's LiveData is
                            // posted from the recursive call's success callback.
                            downloadAssetImage(asset, save, true, { downloaded ->
                                succeed?.invoke(downloaded)
                                liveData.postValue(downloaded)
                            }, onError)
                        }
                    }
                } else {
                    // The URL was already refreshed once and is still invalid, so the retry stops
                    // here; this limits the recursion to one level.
                    val error = ImageAssetNotFound(asset, refreshed)
                    onError?.invoke(error)
                    handleError("${tag}_update_url", error)
                }
            } else {
                // Blocks for the first emitted file body and writes it to the asset's path before
                // the asset is marked downloaded.
                val fileBody = apiDownload.downloadFile(documentURL).blockingFirst()
                fileHelper.writeFile(
                    documentPath,
                    fileBody
                )
                asset.localFile = documentPath.absolutePath
                asset.downloaded = true
                if (save) {
                    localAssetImage.insertOrUpdate(asset)
                    succeed?.invoke(asset)
                    liveData.postValue(asset)
                } else {
                    succeed?.invoke(asset)
                    liveData.postValue(asset)
                }


                apiDownload.downloadFile(documentURL).addExecutorThreads(
                    {
                        fileHelper.writeFile(
                            documentPath,
                            it
                        ).addExecutorThreads({
                            // nothing to do once the file is written
                        }, {
                            onError?.invoke(it)
                            handleError(tag, it)
                        })
                    },
                    {
                        onError?.invoke(it)
                        handleError(tag, it)
                    }
                )
            }
        } catch (e: Throwable) {
            // Any exception from file access, download, writing or storing goes to both onError
            // and handleError, and this method posts no further value to the LiveData.
            onError?.invoke(e)
            handleError(tag, e)
        }

        return BaseRepository.Response(liveData, networkStatus)
    }

    /**
     * Clears the video, image, audio, report photo and document records for one customer and
     * project pair.
     */
    override fun projectAssetsRemove(customerId: String, projectId: String) {
        localAssetVideo.removeByProjectId(customerId, projectId)
        localAssetImage.removeByProjectId(customerId, projectId)
        localAssetAudio.removeByProjectId(customerId, projectId)
        localReportPhoto.removeBy(customerId, projectId)
        localAssetDocument.removeByProjectId(customerId, projectId)
    }
}
