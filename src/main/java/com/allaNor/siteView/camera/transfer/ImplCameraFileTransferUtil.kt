/*
 * Downloads a file from a camera URL over HTTP GET and writes it to a local path, reporting start,
 * progress, success or failure through a callback. Each call gets an export id, checks free
 * storage, then launches a lazily started coroutine that is put in downloadJobs and started.
 * Downloads share one HTTP client and a mutex, so only one request runs at a time while the others
 * wait. Jobs remove themselves from the map when they finish. Cancelling by id, or cancelling all,
 * cancels the jobs, and cancelAll also swaps in a new client and scope.
 */
package com.allaNor.siteView.camera.transfer

import com.allaNor.siteView.camera.entity.error.SiteViewError
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient
import org.apache.hc.client5.http.impl.classic.HttpClients
import org.apache.hc.core5.http.ClassicHttpResponse
import org.apache.hc.core5.http.io.HttpClientResponseHandler
import org.apache.hc.core5.http.io.entity.EntityUtils
import org.apache.hc.core5.http.message.BasicClassicHttpRequest
import timber.log.Timber

class ImplCameraFileTransferUtil(
    private val siteViewStorageUtil: SiteViewStorageUtil
) : FileTransferUtil {

    /**
     * Starts at -1, so the first id handed out is 0. The value -1 is kept as the "cancel
     * everything" sentinel in cancelTransferringByExportId.
     */
    private val exportIdGenerator: AtomicInteger = AtomicInteger(-1)

    /**
     * SupervisorJob keeps one failed download from cancelling the other downloads in this scope.
     * This is a var because cancelAll replaces it.
     */
    private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal val downloadJobs: ConcurrentHashMap<Int, Job> = ConcurrentHashMap()
    internal var httpClient: CloseableHttpClient = HttpClients.createDefault()
        private set

    /**
     * Serializes downloads: every job holds this lock for the whole request and file copy.
     */
    internal val mutex = Mutex()

    override suspend fun transferFileOnDevice(
        videoUrl: String,
        requiredBytes: Long,
        filePath: String,
        callback: CameraFileTransferCallback
    ): Int {
        // An id is used up even when the storage check fails, so ids can be skipped.
        val exportId = exportIdGenerator.incrementAndGet()
        if (siteViewStorageUtil.isEnoughStorageAvailable(requiredBytes)) {
            // The job starts lazily so it is stored in downloadJobs before it runs. Otherwise the
            // finally block could remove the id before the put, leaving a finished job in the map.
            val job = scope.launch(start = CoroutineStart.LAZY) {
                Timber.d("CAMERA FILE DOWNLOAD, for $videoUrl file created job: exportId: $exportId")
                try {
                    mutex.withLock {
                        val request = BasicClassicHttpRequest(GET_REQUEST, URI.create(videoUrl))
                        request.addHeader(HEADER_CONNECTION, HEADER_CONNECTION_VALUE)

                        // Runs inside httpClient.execute on this coroutine's thread. ensureActive
                        // checks the launching coroutine for cancellation before the response is
                        // handled.
                        val responseHandler = HttpClientResponseHandler { response ->
                            ensureActive()
                            Timber.d("CAMERA FILE DOWNLOAD, $exportId RESPONSE CODE: ${response.code}")
                            // A 404 reports FILE_NOT_FOUND, a 200 streams the body into filePath,
                            // and any other code reports TRANSFER_ERROR.
                            when (response.code) {
                                RESPONSE_NOT_FOUND_CODE -> {
                                    callback.onFail(SiteViewError.FILE_NOT_FOUND)
                                }

                                RESPONSE_SUCCESS_CODE -> {
                                    File(filePath).also { targetFile ->
                                        startFileDownloading(
                                            scope = this,
                                            response = response,
                                            exportId = exportId,
                                            file = targetFile,
                                            callback = callback
                                        )
                                    }
                                }

                                else -> {
                                    callback.onFail(SiteViewError.TRANSFER_ERROR)
                                }
                            }
                        }
                        // Blocks until the handler returns, so the mutex is held through the whole
                        // copy.
                        httpClient.execute(request, responseHandler)
                    }
                } catch (e: CancellationException) {
                    // Cancellation, whether from ensureActive or from an outside cancel, cancels
                    // and drops this job's own entry and does not call the callback.
                    Timber.e(e.message)
                    cancelTransferringByExportId(exportId)
                } catch (e: FileNotFoundException) {
                    // Caught before IOException because it is a subclass; for example, the target
                    // path cannot be opened.
                    Timber.e(e.message)
                    callback.onFail(SiteViewError.TRANSFER_ERROR)
                } catch (e: OutOfMemoryError) {
                    Timber.e(e.message)
                    // A memory error is reported as a storage failure.
                    callback.onFail(SiteViewError.NOT_ENOUGH_STORAGE_ON_DEVICE)
                } catch (e: IOException) {
                    Timber.e(e.message)
                    callback.onFail(SiteViewError.TRANSFER_ERROR)
                } catch (e: Exception) {
                    Timber.e(e.message)
                    callback.onFail(SiteViewError.UNKNOWN_ERROR)
                } finally {
                    // Runs on success, failure and cancellation, so a job never stays in the map
                    // once it ends.
                    Timber.d("CAMERA FILE DOWNLOAD job $exportId is completed/canceled, remove from queue")
                    downloadJobs.remove(key = exportId)
                }
            }
            downloadJobs[exportId] = job
            job.start()
        } else {
            // No job is created here, so only the callback learns of the failure; the id is still
            // returned.
            callback.onFail(SiteViewError.NOT_ENOUGH_STORAGE_ON_DEVICE)
            Timber.d("CAMERA FILE DOWNLOAD job $exportId is completed/canceled, remove from queue, reason: not enough storage")
            downloadJobs.remove(key = exportId)
        }
        return exportId
    }

    @Throws(IOException::class)
    internal fun startFileDownloading(
        scope: CoroutineScope,
        response: ClassicHttpResponse,
        exportId: Int,
        file: File,
        callback: CameraFileTransferCallback
    ) {
        // onStart fires before the body is read and before the target file is opened.
        callback.onStart(exportId = exportId)
        val entity = response.entity
        // Forwarded as totalBytes to ProgressInputStream for computing progress.
        val fileSize = entity.contentLength
        val inputStream = entity.content
        val outputStream = file.outputStream()
        // Because this starts at 0, the first progress update below 100 always passes the throttle
        // check, since currentTime minus 0 is far above 2000.
        var lastProgressTime = DOWNLOAD_PROGRESS_START
        // If the entity has no content stream, nothing is copied and neither onProgress nor
        // onSuccess fires.
        inputStream?.use { input ->
            outputStream.use { output ->
                ProgressInputStream(
                    inputStream = input,
                    totalBytes = fileSize,
                    onProgress = { progress, downloadedBytes ->
                        val currentTime = System.currentTimeMillis()
                        if (progress < DOWNLOAD_PROGRESS_FINISHED) {
                            Timber.d("$DOWNLOAD_PROGRESS_TAG exportId: $exportId, PROGRESS: $progress")
                            // Progress is reported to the callback at most once per period
                            if (currentTime - lastProgressTime >= DOWNLOAD_PROGRESS_PERIOD) {
                                lastProgressTime = currentTime
                                // Throws CancellationException in the middle of the copy when the
                                // job was cancelled, which ends the copy loop.
                                scope.ensureActive()
                                callback.onProgress(progress, downloadedBytes)
                            }
                        } else {
                            // Reached once the reported progress is 100 or more, with no
                            // throttling.
                            callback.onSuccess()
                        }
                    }
                ).copyTo(out = output)
            }
        }
        // Consumes whatever remains of the entity after the copy.
        EntityUtils.consume(entity)
    }

    /**
     * True whenever any job id is still registered.
     */
    override fun isTransferringInProgress(): Boolean =
        downloadJobs.isNotEmpty() || downloadJobs.values.any { it.isActive }

    override fun cancelTransferringByExportId(exportId: Int?) {
        // Both null and -1 mean cancel every transfer.
        if (exportId == null || exportId == -1) {
            cancelAll()
        } else {
            // Removing here and again in the job's finally block does no harm.
            downloadJobs[exportId]?.cancel()
            downloadJobs.remove(exportId)
            Timber.d("CAMERA FILE DOWNLOAD Download canceled for exportId: $exportId")
        }
    }

    override fun cancelAll() {
        for (job in downloadJobs.values) {
            job.cancel()
        }
        downloadJobs.clear()
        // The client and scope are closed and replaced with fresh ones, so later transfers on
        // this instance still run.
        httpClient.close()
        scope.cancel()
        httpClient = HttpClients.createDefault()
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        Timber.d("CAMERA FILE DOWNLOAD All downloads have been canceled, jobs size: ${downloadJobs.size}")
    }

    companion object {
        const val DOWNLOAD_PROGRESS_START = 0L
        /**
         * Milliseconds, since it is compared with differences of System.currentTimeMillis.
         */
        const val DOWNLOAD_PROGRESS_PERIOD = 2000
        const val DOWNLOAD_PROGRESS_FINISHED = 100
        const val RESPONSE_NOT_FOUND_CODE = 404
        const val RESPONSE_SUCCESS_CODE = 200
        const val HEADER_CONNECTION = "Connection"
        /**
         * Asks the server to close the connection after each response instead of keeping it alive.
         */
        const val HEADER_CONNECTION_VALUE = "Close"

        const val DOWNLOAD_TAG = "CAMERA FILE DOWNLOAD"
        const val DOWNLOAD_PROGRESS_TAG = "Transferring progress:"
        const val GET_REQUEST = "GET"
    }
}
