/*
 * Moves media assets between the Room DAOs, app storage and the server. New documents, images and
 * videos are copied into storage by UseCaseFile under a fresh random UUID and inserted at once.
 * uploadAssets sends one asset as multipart form fields, then saveUploaded copies the server's id
 * and URLs onto that same local object and clears its updated flag. refresh and refreshTicket pull
 * server state into the DAOs, keeping local keys and already downloaded files, and download
 * fetches a file by URL and records its path. Single-asset writes after upload, refresh, download,
 * caption change and update go through store, which picks the DAO by the asset's runtime class.
 */
package com.core.useCase.impl

import android.app.Application
import com.core.api.APIAsset
import com.core.api.APISiteReports
import com.core.base.BaseResult
import com.core.db.DaoAudio
import com.core.db.DaoDocument
import com.core.db.DaoImage
import com.core.db.DaoReportPhoto
import com.core.db.DaoRunPoint
import com.core.db.DaoSiteReport
import com.core.db.DaoVideo
import com.core.dto.baseClasses.BaseAsset
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.requestModel.BaseAttribute
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.RunPoint
import com.core.dto.tables.VideoAsset
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseSiteReport
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.main.dto.CreateDocument
import com.lorsarix.ui.main.dto.CreateImageAsset
import com.lorsarix.ui.main.dto.CreateVideoAsset
import java.io.File
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Ticket, site report and Site View media: stored locally first (the sync pushes what is marked
 * updated), uploaded with the multipart calls of APIAsset, refreshed and downloaded by their URLs.
 */
class UseCaseAssetsImpl(
    private val application: Application,
    private val apiAsset: APIAsset,
    private val apiSiteReports: APISiteReports,
    private val daoImage: DaoImage,
    private val daoVideo: DaoVideo,
    private val daoAudio: DaoAudio,
    private val daoDocument: DaoDocument,
    private val daoReportPhoto: DaoReportPhoto,
    private val daoRunPoint: DaoRunPoint,
    private val daoSiteReport: DaoSiteReport,
    private val useCaseSiteReport: UseCaseSiteReport,
    private val useCaseFile: UseCaseFile,
    private val settingManager: SettingManager,
) : UseCaseAssets {

    /**
     * Every form field is sent as text/plain. A null value becomes an empty string, so a missing
     * latitude or caption is still sent, just empty; text(false) sends "false".
     */
    private fun text(value: Any?): RequestBody = (value?.toString() ?: "").toRequestBody("text/plain".toMediaType())

    /**
     * Whole seconds since the epoch, with integer division dropping the milliseconds; a null date
     * falls back to the current time. Example: 12_345 ms gives "12".
     */
    private fun seconds(date: Date?): String = ((date ?: Date()).time / 1000).toString()

    /**
     * The file part is named data[attributes][file] and keeps the local file's own name; the MIME
     * type comes from the caller, not from the file.
     */
    private fun filePart(asset: BaseAsset, mime: String): MultipartBody.Part {
        val file = asset.getFile()
        return MultipartBody.Part.createFormData("data[attributes][file]", file.name, file.asRequestBody(mime.toMediaType()))
    }

    /** Stores the asset as the server returned it: server id and URLs, no longer waiting to upload. */
    private fun saveUploaded(local: BaseAsset, remote: BaseEntity?): BaseAsset {
        if (remote is MediaAsset && local is MediaAsset) local.serverId = remote.serverId
        // URLs are copied only when local and remote are the same class; a null or mismatched
        // remote changes no URL, yet the row below is still stored with updated cleared.
        when {
            local is ImageAsset && remote is ImageAsset -> local.apply { imageUrl = remote.imageUrl; imageUrlThump = remote.imageUrlThump }
            // Only videos get an uploaded flag here.
            local is VideoAsset && remote is VideoAsset -> local.apply { videoUrl = remote.videoUrl; screenshotUrl = remote.screenshotUrl; uploaded = true }
            local is AudioAsset && remote is AudioAsset -> local.apply { serverId = remote.serverId; audioUrl = remote.audioUrl }
            local is DocumentAsset && remote is DocumentAsset -> local.apply { serverId = remote.serverId; url = remote.url }
            local is ReportPhoto && remote is ReportPhoto -> local.apply { imageUrl = remote.imageUrl }
        }
        // Cleared before store so the saved row no longer counts as waiting to upload.
        local.updated = false
        store(local)
        return local
    }

    /**
     * An asset of any BaseAsset subclass not listed here is not written anywhere.
     */
    private fun store(asset: BaseAsset) {
        when (asset) {
            is ImageAsset -> daoImage.insertOrUpdateSingle(asset)
            is VideoAsset -> daoVideo.insertOrUpdate(asset)
            is AudioAsset -> daoAudio.insertOrUpdate(asset)
            // a document's row takes all it is given (server id, file, download state)
            is DocumentAsset -> daoDocument.insertOrUpdate(asset, mergeWithExisting = true)
            // a report photo's row takes the server id it was uploaded under (merged, as a document's)
            is ReportPhoto -> daoReportPhoto.insertOrUpdate(asset, true)
            is RunPoint -> daoRunPoint.insertOrUpdate(asset)
        }
    }

    /**
     * Sends one asset with the API call for its class and returns the stored result. The cast to T
     * holds because saveUploaded returns the very instance it was given.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : BaseAsset> uploadAssets(asset: T): BaseResult<T> = withContext(Dispatchers.IO) {
        // Any exception before saveUploaded, such as an unreadable file or an HTTP error from
        // Retrofit, becomes a failure and leaves the stored row as it was, still marked updated.
        try {
            // Each class has its own call and field order, and the MIME type is fixed per class:
            // JPEG for images and report photos, MP4 for video and audio, PDF for documents. A
            // ReportPhoto sends the current time next to its created date.
            val result = when (asset) {
                is ImageAsset -> apiAsset.uploadImage(
                    asset.customerId, asset.projectId, asset.ticket_uuid, asset.uuid,
                    text(asset.getFile().name), text(asset.imageType), text(false), text("image/jpeg"),
                    text(asset.latitude), text(asset.longitude), text(asset.caption), text(seconds(asset.createdDate)),
                    filePart(asset, "image/jpeg")
                )
                is VideoAsset -> apiAsset.uploadVideo(
                    asset.customerId, asset.projectId, asset.ticket_uuid,
                    text(asset.uuid), text(asset.caption), text(seconds(asset.createdDate)),
                    text(asset.latitude), text(asset.longitude), filePart(asset, "video/mp4")
                )
                is AudioAsset -> apiAsset.uploadAudio(
                    asset.customerId, asset.projectId, asset.ticket_uuid, asset.uuid,
                    text(asset.getFile().name), text(false), text("audio/mp4"),
                    text(asset.latitude), text(asset.longitude), text(seconds(asset.createdDate)),
                    filePart(asset, "audio/mp4")
                )
                is DocumentAsset -> apiAsset.createDocument(
                    asset.customerId, asset.projectId, text(asset.componentId), text(asset.ticket_uuid),
                    text(asset.title), text(asset.uuid), text(asset.fileName), text(false), text(seconds(asset.createdDate)),
                    filePart(asset, "application/pdf")
                )
                is ReportPhoto -> apiAsset.uploadReportPhoto(
                    asset.customerId, asset.projectId, asset.siteReportUUID,
                    text(asset.uuid), text(asset.caption), text(seconds(Date())), text(seconds(asset.createdDate)),
                    filePart(asset, "image/jpeg")
                )
                else -> throw IllegalArgumentException("no upload for ${asset.javaClass.simpleName}")
            }
            BaseResult.success(saveUploaded(asset, result.data) as T)
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    /**
     * Downloads every asset of one class that its DAO lists as needing a download. The DAO is
     * picked by exact class equality, so a subclass or any other class gets an empty list and a
     * success rather than a failure.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : BaseAsset> downloadListAssets(type: Class<T>): BaseResult<List<T>> = withContext(Dispatchers.IO) {
        try {
            val list: List<BaseAsset> = when (type) {
                ImageAsset::class.java -> daoImage.fetchDownloadList()
                AudioAsset::class.java -> daoAudio.fetchDownloadList()
                // For videos the list comes from the DAO's screenshot query.
                VideoAsset::class.java -> daoVideo.fetchDownloadScreenshotList()
                ReportPhoto::class.java -> daoReportPhoto.fetchDownloadList()
                else -> emptyList()
            }
            // Downloads run one after another; a failed one is dropped instead of failing the
            // batch, so the result can be shorter than the DAO's list.
            BaseResult.success(list.mapNotNull { download(it).getOrNull() as T? })
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    /**
     * Removes the rows of one ticket in this order: images, videos, documents.
     */
    override suspend fun removeTicketAssets(ticketId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // blockingAwait waits on this IO thread for the Rx Completable and rethrows its error,
            // which stops the later removals and becomes the Result's failure.
            daoImage.removeByTicketUUID(ticketId).blockingAwait()
            daoVideo.removeByTicketUUID(ticketId).blockingAwait()
            daoDocument.removeByTicket(ticketId)
        }
    }

    override suspend fun createDocument(file: CreateDocument): Result<DocumentAsset> = withContext(Dispatchers.IO) {
        runCatching {
            // The random UUID names the folder the copy goes into.
            val uuid = UUID.randomUUID().toString()
            val target = useCaseFile.filePath(file.folder(uuid), file.nameFile())
            // a file picked in the documents screen comes as its stream
            file.inputStream?.let { useCaseFile.streamWriteToFile(it, target).getOrThrow() }
                ?: useCaseFile.copyFile(File(file.filePath ?: throw IllegalArgumentException("no file")), target).getOrThrow()
            // The row is inserted only after the file was written, since getOrThrow above aborts
            // first.
            file.toDocument(target, settingManager.userIdentity).also { daoDocument.insertOrUpdate(it) }
        }
    }

    override suspend fun createImages(file: List<CreateImageAsset>): Result<Any> = withContext(Dispatchers.IO) {
        runCatching {
            // Images are handled in list order. A failure part way leaves the earlier images
            // written and inserted while the Result reports the failure; on success the Result
            // holds the list of created assets.
            file.map { create ->
                val uuid = UUID.randomUUID().toString()
                val target = useCaseFile.filePath(create.folder(), create.fileName(uuid))
                useCaseFile.uriToFile(create.uri, target).getOrThrow()
                create.authorId = settingManager.userIdentity
                create.toAsset(uuid, target).also { daoImage.insertOrUpdateSingle(it) }
            }
        }
    }

    override suspend fun createVideo(file: CreateVideoAsset): Result<VideoAsset> = withContext(Dispatchers.IO) {
        runCatching {
            val uuid = UUID.randomUUID().toString()
            // The stored video file is always named after its UUID with an .mp4 ending, whatever
            // the source uri held.
            val target = useCaseFile.filePath(file.folder(), "$uuid.mp4")
            useCaseFile.uriToFile(file.uri, target).getOrThrow()
            file.toAsset(uuid, target, settingManager.userIdentity).also { daoVideo.insertOrUpdate(it) }
        }
    }

    /**
     * Stores each asset as given without touching its updated flag, so rows waiting to upload stay
     * waiting. A failure part way leaves the earlier assets stored.
     */
    override suspend fun <T : BaseAsset> update(file: List<T>): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { file.forEach { store(it) } }
    }

    override suspend fun refresh(asset: BaseAsset): BaseResult<BaseAsset> = withContext(Dispatchers.IO) {
        try {
            // Loads the server's copy of this asset and stores it in place of the local row.
            val remote = apiAsset.objectResult(asset.generateRefreshUrl()).data
            // A null response or one that is not a BaseAsset ends as a failure, and nothing is
            // stored.
            if (remote !is BaseAsset) throw IllegalStateException("no asset for ${asset.uuid}")
            // The local uuid, plus the customer, project and ticket ids where both sides have
            // them, are put on the server object so the stored row keeps its local keys whatever
            // the response held.
            remote.uuid = asset.uuid
            if (remote is MediaAsset && asset is MediaAsset) {
                remote.customerId = asset.customerId
                remote.projectId = asset.projectId
            }
            if (remote is ImageAsset && asset is ImageAsset) remote.ticket_uuid = asset.ticket_uuid
            if (remote is VideoAsset && asset is VideoAsset) remote.ticket_uuid = asset.ticket_uuid
            // A downloaded local file carries over, so the refresh does not bring back a need to
            // download; for an asset not yet downloaded the remote object's own file fields are
            // kept.
            if (asset.downloaded) {
                remote.localFile = asset.localFile
                remote.downloaded = true
            }
            store(remote)
            BaseResult.success(remote)
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    override suspend fun refreshTicket(customerId: String, projectId: String, ticketId: String): BaseResult<Pair<Boolean, Boolean>> =
        withContext(Dispatchers.IO) {
            try {
                // Entries of other types are dropped, and each one kept is stamped with the ids
                // passed in.
                val images = apiAsset.imageTicket(customerId, projectId, ticketId).data.filterIsInstance<ImageAsset>()
                    .onEach { it.customerId = customerId; it.projectId = projectId; it.ticket_uuid = ticketId }
                val videos = apiAsset.videosTicket(customerId, projectId, ticketId).data.filterIsInstance<VideoAsset>()
                    .onEach { it.customerId = customerId; it.projectId = projectId; it.ticket_uuid = ticketId }
                // Both inserts come only after both fetches succeeded, so a failing video fetch
                // stores no images either.
                daoImage.insertOrUpdate(images)
                daoVideo.insertOrUpdate(videos)
                // The pair says whether any image and whether any video came back, e.g. (true,
                // false) for images only.
                BaseResult.success(images.isNotEmpty() to videos.isNotEmpty())
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }

    override suspend fun download(asset: BaseAsset, asThumbnail: Boolean, includeBinData: Boolean): Result<BaseAsset> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The thumbnail URL is used only for an ImageAsset asked for as a thumbnail that
                // has a non-empty imageUrlThump; every other case uses fileUrl.
                val url = if (asThumbnail && asset is ImageAsset && !asset.imageUrlThump.isNullOrEmpty()) asset.imageUrlThump!! else asset.fileUrl()
                val file = useCaseFile.download(url, asset.folder(), asset.nameFile()).getOrThrow()
                asset.setFile(file.absolutePath)
                // True only when the full file was fetched, so a later full download still runs
                // after a thumbnail. Example: asThumbnail with imageUrlThump set gives false; with
                // imageUrlThump empty the full file came and it gives true.
                asset.downloaded = !(asThumbnail && asset is ImageAsset && !asset.imageUrlThump.isNullOrEmpty())
                store(asset)
                asset
            }
        }

    /**
     * Emits loading first, then a single success or failure.
     */
    override fun downloadVideoAsset(asset: MediaAsset, asThumbnail: Boolean, reload: Boolean, providedImage: Boolean): Flow<BaseResult<MediaAsset>> =
        flow {
            emit(BaseResult.loading())
            // An asset already downloaded is emitted as it is unless reload asks for a new
            // download.
            if (asset.downloaded && !reload) {
                emit(BaseResult.success(asset))
                return@flow
            }
            download(asset, asThumbnail)
                .onSuccess { emit(BaseResult.success(it as MediaAsset)) }
                .onFailure { emit(BaseResult.failure(it)) }
        }.flowOn(Dispatchers.IO)

    override suspend fun updateCaption(asset: MediaAsset, caption: String): Result<MediaAsset> = withContext(Dispatchers.IO) {
        runCatching {
            // The caption is set on the object before the request, so if the server call throws,
            // the object in memory keeps the new caption while the stored row does not.
            asset.caption = caption
            val request = BaseObjectRequest(BaseAttribute(mapOf("caption" to caption)))
            when (asset) {
                is ImageAsset -> apiAsset.imageCaption(asset.customerId, asset.projectId, asset.ticket_uuid, asset.uuid, request)
                is VideoAsset -> apiAsset.videoCaption(asset.customerId, asset.projectId, asset.ticket_uuid, asset.uuid, request)
                is ReportPhoto -> apiSiteReports.imageUpdateCaption(asset.customerId, asset.projectId, asset.siteReportUUID, asset.uuid, request)
                else -> Unit
            }
            // A MediaAsset of another class gets no server call but is still stored with the new
            // caption.
            store(asset)
            asset
        }
    }

    override suspend fun uploadMediaAsset(asset: MediaAsset): Result<MediaAsset> {
        val result = uploadAssets(asset)
        // Turns the BaseResult from uploadAssets into a Kotlin Result, passing its exception on
        // failure.
        return result.exceptionOrNull()?.let { Result.failure(it) } ?: Result.success(result.getOrThrow())
    }

    override fun removeMediaAssets(asset: MediaAsset): Flow<BaseResult<MediaAsset>> = flow {
        emit(BaseResult.loading())
        val result: BaseResult<MediaAsset> = try {
            // Only assets that isCreated reports as on the server get a server delete; a
            // local-only asset is only removed from its DAO. A MediaAsset of another class matches
            // no branch but still has its file deleted and is reported as a success.
            when (asset) {
                is ImageAsset -> {
                    if (asset.isCreated()) apiAsset.imageRemove(asset.customerId, asset.projectId, asset.ticket_uuid, asset.uuid)
                    daoImage.remove(asset.uuid)
                }
                is VideoAsset -> {
                    if (asset.isCreated()) apiAsset.videoRemove(asset.customerId, asset.projectId, asset.ticket_uuid, asset.uuid)
                    daoVideo.removeByUUID(asset.uuid)
                }
                is ReportPhoto -> {
                    if (asset.isCreated()) apiSiteReports.imageRemove(asset.customerId, asset.projectId, asset.siteReportUUID, asset.uuid)
                    daoReportPhoto.remove(asset.uuid)
                }
            }
            // The file goes after the row and only when a path is set; the Boolean from delete is
            // ignored, so a file that stays is not reported.
            asset.localFile?.takeIf { it.isNotEmpty() }?.let { File(it).delete() }
            BaseResult.success(asset)
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
