/*
 * Uploads a local file to the server in 5 MiB chunks, then confirms the upload and polls until the
 * server reports the file as uploaded. invoke drives the whole flow: it reads chunks starting at
 * args.skip, sends each one through uploadChunk, reports progress, then calls finalizeUploadApi
 * and completingUpload. The two listeners are mutable fields that invoke reads, so they must be
 * registered before invoke for their callbacks to fire. Any exception thrown along the way ends up
 * as a failed Result.
 */
package com.core.useCase.impl

import com.core.api.ApiChunkUpload
import com.core.dto.ChunkUploadArgs
import com.core.dto.tables.FileUploadStatus
import com.core.dto.tables.FileUrl
import com.core.useCase.UseCaseChunkUpload
import com.core.utils.exception.UnExpectedResultException
import com.core.utils.exception.UploadingToCloudException
import com.core.utils.exception.code
import com.core.utils.extension.multiPartBody
import com.core.utils.extension.toChunkByteArray
import com.core.utils.extension.toMD5
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UseCaseChunkUploadImpl(
    val basePath: String,
    val api: ApiChunkUpload
) : UseCaseChunkUpload {

    private var fileUrlListener: ((FileUrl) -> Unit)? = null
    private var uploadListener: ((Long) -> Unit)? = null

    override suspend operator fun invoke(
        args: ChunkUploadArgs
    ): Result<Unit> {
        kotlin.runCatching {
            if (!args.file.exists()) throw FileNotFoundException()

            // chunks already covered by the skipped offset
            var chunksUploaded = ceil(args.skip / CHUNK_SIZE.toDouble()).toInt()

            // The chunk index resumes from the skipped offset, rounded up. For example, skip
            // 6000000 gives ceil(6000000 / 5242880) = 2, so the first chunk sent is numbered 3.
            args.file.toChunkByteArray(
                CHUNK_SIZE,
                args.skip
            ) {
                val customerId = args.customerId
                val fileId = args.fileId.toRequestBody()
                val fileName = args.fileName.toRequestBody()
                // A false result aborts the whole upload by throwing. chunksUploaded only advances
                // after a chunk succeeds, so each chunk keeps its own number.
                if (!uploadChunk(customerId, fileId, fileName, chunksUploaded, it)) throw UploadingToCloudException()
                // The listener receives this chunk's size as an increment, not a running total.
                uploadListener?.invoke(it.size.toLong())
                // increase no. of chunks uploaded.
                chunksUploaded++
            }

            val customerId = args.customerId
            val fileId = args.fileId.toRequestBody()
            val fileName = args.fileName.toRequestBody()
            // getOrThrow rethrows a confirm failure inside runCatching, so it reaches onFailure
            // below.
            val response = finalizeUploadApi(
                customerId,
                fileId,
                fileName
            ).getOrThrow()
            // fileUrlListener may fire twice: here with the confirm response, and again from
            // completingUpload once the status is UPLOADED.
            fileUrlListener?.invoke(response)
            // The returned Result is discarded; failures here surface only as thrown exceptions.
            completingUpload(args.customerId, response.uuid, args.fileChecksum,fileUrlListener)
        }.onFailure {
            return Result.failure(it)
        }
        return Result.success(Unit)
    }

    override fun onProgressChanged(listener: (Long) -> Unit) {
        this.uploadListener = listener
    }

    override fun onFileUrlChanged(listener: (FileUrl) -> Unit) {
        this.fileUrlListener = listener
    }

    /**
     * Runs on the IO dispatcher and sends a new random UUID with every request. On a 422 it calls
     * itself again with the same chunk and no delay. A 404 ends with UploadingToCloudException,
     * and any other error is rethrown unchanged.
     */
    suspend fun uploadChunk(
        customerId: String,
        fileId: RequestBody,
        fileName: RequestBody,
        chunksUploaded: Int,
        bytesToUpload: ByteArray,
        retryAttemptCount: Int = 1
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            val multiPartBody = bytesToUpload.multiPartBody(
                "blob",
                "application/octet-stream".toMediaType(),
                "file",
                bytesToUpload.size
            )
            return@withContext api.uploadChunk(
                customerId,
                UUID.randomUUID().toString().toRequestBody(),
                fileId,
                fileName,
                // chunk numbers sent to the server start at 1.
                (chunksUploaded + 1).toString().toRequestBody(),
                bytesToUpload.toMD5().toRequestBody(),
                multiPartBody
            )
        } catch (exception: Exception) {
            return@withContext when(exception.code()){
                422 ->{
                    // With the default count of 1, attempts 1 and 2 retry, while a 422 on attempt
                    // 3 throws, so at most three requests are made.
                    if (retryAttemptCount >= MAX_RETRY_COUNT) throw UploadingToCloudException()
                    uploadChunk(customerId,fileId,fileName,chunksUploaded,bytesToUpload,retryAttemptCount+1)
                }
                404 -> {
                    throw UploadingToCloudException()
                }
                else ->throw exception

            }
        }
    }

    private suspend fun finalizeUploadApi(
        customerId: String,
        fileId: RequestBody,
        fileName: RequestBody
    ): Result<FileUrl> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            return@withContext api.confirmUpload(
                customerId,
                UUID.randomUUID().toString().toRequestBody(),
                fileId,
                fileName
            ).let {
                // If data is not a FileUrl, the cast throws and the error is returned as a
                // failure.
                Result.success(it.data as FileUrl)
            }
        }.onFailure {
            return@withContext Result.failure(it)
        }.getOrThrow()
    }

    /**
     * Waits 3 seconds before the first check and between checks. FILE_CORRUPTED throws at once.
     * Only NOT_UPLOADED responses count toward MAX_STATUS_CHECKS, so ten of them raise
     * TimeoutException. Any status other than these three polls again without counting.
     */
    private suspend fun completingUpload(
        customerId: String,
        uuid: String,
        fileChecksum: String,
        uploadListener: ((FileUrl) -> Unit)?
    ): Result<Unit> {
        delay(3000)
        var i = 0
        while (true) {
            val response = api.checkUploadFinished(customerId, uuid, fileChecksum)
            // A missing or non-FileUrl payload stops polling with UnExpectedResultException.
            val result = response.data as? FileUrl ?: throw UnExpectedResultException()
            when (result.status) {
                FileUploadStatus.UPLOADED -> {
                    uploadListener?.invoke(result)
                    return Result.success(Unit)
                }
                FileUploadStatus.FILE_CORRUPTED -> throw UploadingToCloudException()
                FileUploadStatus.NOT_UPLOADED -> i++
                else -> {}
            }
            Timber.d("------checkUploadFinished FINISHED")
            if (i >= MAX_STATUS_CHECKS) throw TimeoutException()
            delay(3000)
        }
    }

    companion object {
        /**
         * 5 * 1024 * 1024 bytes.
         */
        private const val CHUNK_SIZE: Int = 5242880
        private const val MAX_RETRY_COUNT: Int = 3
        private const val MAX_STATUS_CHECKS: Int = 10
    }
}
