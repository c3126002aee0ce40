/*
 * Uploads a recorded run's video to the cloud in chunks, then posts the run's metadata, keeping
 * the stored Run row in step. invoke validates the SingleRun, loads the stored Run, checks that
 * the file exists and has a checksum, then works through the run's steps: quota check, chunk
 * upload and push. Chunk progress and the final file URL come back through callbacks on
 * UseCaseChunkUpload. Each callback changes the same Run object and writes it back, and progress
 * is also passed to one registered listener on the main dispatcher. A failure is mapped to a run
 * state before it is returned.
 */
package com.allaNor.siteView.useCases

import android.content.res.Resources
import com.core.api.ApiSiteView
import com.core.db.DaoRun
import com.core.dto.ChunkUploadArgs
import com.core.dto.tables.FileUploadStatus
import com.core.dto.tables.FileUrl
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.core.useCase.UseCaseChunkUpload
import com.core.utils.exception.SiteViewQuotaLimitException
import com.core.utils.exception.UploadingToCloudException
import com.core.utils.extension.actualSizeInMB
import com.core.utils.extension.isExist
import com.core.utils.extension.toMD5
import com.google.gson.Gson
import com.allaNor.siteView.worker.dto.RunUploadStep
import com.allaNor.siteView.worker.dto.RunWorkType.SingleRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.ceil

class UseCaseRunUploadImpl(
    val basePath: String,
    private val apiSiteView: ApiSiteView,
    private val daoRun: DaoRun,
    private val useCaseSiteView: UseCaseSiteView,
    private val useCaseChunkUpload: UseCaseChunkUpload,
    private val useCaseRunTelemetry: UseCaseRunTelemetry
) : UseCaseRunUpload {

    /**
     * Only one listener is kept, so a later onProgressChanged call replaces the earlier one.
     */
    private var _listener: (suspend (Run) -> Unit)? = null
    /**
     * Listener calls are launched here so they run on the main dispatcher, whichever thread
     * reports chunk progress.
     */
    private val _scope = CoroutineScope(Dispatchers.Main)

    override suspend fun invoke(run: SingleRun): Result<Unit> {
        return kotlin.runCatching {
            // A run that fails validation becomes a failed Result without passing through
            // handleFailure, so its stored state is left unchanged.
            if (!run.validate()) throw IllegalArgumentException()
            val result = startUploadProcess(run)
            // The failure is recorded before getOrThrow rethrows it inside the outer runCatching,
            // so the caller gets the same exception as a failed Result.
            result.exceptionOrNull()?.let { error -> handleFailure(run.uuid, error) }
            result.getOrThrow()
        }
    }

    override fun onProgressChanged(listener: suspend (Run) -> Unit) {
        _listener = listener
    }

    private fun handleFailure(uuid: String, e: Throwable) {
        // The exception type picks the recovery: a cloud upload error resets upload progress, a
        // missing database row sets UPLOAD_FAILED, a missing video file sets REQUIRE_TRANSFER, and
        // any other error sets UPLOAD_RETRY.
        when (e) {
            is UploadingToCloudException -> daoRun.resetUploadStatus(uuid)
            is Resources.NotFoundException -> daoRun.updateState(uuid, RunState.UPLOAD_FAILED)
            is FileNotFoundException -> daoRun.updateState(uuid, RunState.REQUIRE_TRANSFER)
            else -> daoRun.updateState(uuid, RunState.UPLOAD_RETRY)
        }
    }

    private suspend fun startUploadProcess(run: SingleRun): Result<Unit> = kotlin.runCatching {
        val entity = daoRun.fetchRun(run.uuid) ?: throw Resources.NotFoundException()
        // Failed runs, and uploaded runs that no longer wait for a push, end as a success with no
        // work done, so a repeated invoke does nothing.
        if ((entity.isUploaded && entity.state != RunState.REQUIRE_PUSH && entity.state != RunState.UPLOAD_RETRY) || entity.isFailed) return@runCatching

        val userId = entity.customerId
        val fileId = entity.uuid
        val file = File(entity.filePath)
        // The file is checked before the checksum is computed, because toMD5 reads it.
        if (!file.isExist()) throw FileNotFoundException()
        // retrieve the Checksum from the file if not previously done
        if (entity.fileChecksum == null) daoRun.setFileChecksum(run.uuid, file.toMD5())

        // Example: customer "c1" and run "r9" give folder "c1.r9.insv" and filename "r9.insv"; the
        // folder is passed to the chunk upload as its fileId.
        val folder = String.format("%s.%s.insv", userId, fileId)
        val filename = String.format("%s.insv", fileId)

        // Steps run in the order the SingleRun lists them, and the first failed Result stops the
        // loop by throwing.
        run.steps().forEach { step ->
            when (step) {
                RunUploadStep.CheckQuotaLimits -> {
                    val duration = entity.durationInMinutes()
                    checkQuotaLimits(userId, duration).getOrThrow()
                }

                RunUploadStep.UploadChunks -> {
                    // An already uploaded run skips this step, so a retry after a failed push only
                    // repeats the push.
                    if (!entity.isUploaded) uploadRun(userId, entity, file, folder, filename).getOrThrow()
                }

                RunUploadStep.PushRun -> {
                    // This sends the same entity object that updateFileUrl filled in during the
                    // upload, so the server path set there is part of the request.
                    postRun(entity).getOrThrow()
                }
            }
        }
    }

    /*
    - [SiteViewPaymentPlan] provides the package and over package limits
    - Uploading is allowed while [remainingPackageMinutes] is positive and the run fits into the
      [remainingPackageMinutes] plus the extra [allowedOverUsageMinutes]
   */
    private suspend fun checkQuotaLimits(userId: String, duration: Double): Result<Double> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val quota = useCaseSiteView.fetchSiteViewLimits(userId).getOrThrow()
                // Example: with 10 remaining and 5 over-usage minutes, a 14.9 minute run passes
                // and a 15 minute run fails, because the comparison is strict; every run fails
                // once remaining minutes reach zero.
                val isAllowed = (quota.remainingPackageMinutes > 0) && ((quota.remainingPackageMinutes + quota.allowedOverUsageMinutes) > duration)
                if (isAllowed) quota.remainingPackageMinutes else throw SiteViewQuotaLimitException()
            }
        }

    private suspend fun uploadRun(
        userId: String,
        run: Run,
        file: File,
        folder: String,
        filename: String
    ): Result<Unit> = kotlin.runCatching {

        // Chunk counters are recomputed from the file size and the stored bytesUploaded before
        // sending, so a resumed upload starts from correct numbers.
        updateRunState(run, file)

        // The progress callback captures startTime and resets it after each report, so each
        // interval covers only the time since the previous chunk.
        var startTime = System.currentTimeMillis()
        useCaseChunkUpload.onProgressChanged { uploadedBytes: Long ->
            //Note: Calculate Uploading time by dividing remaining bytes / (uploaded bytes / time spent since the last progress)
            updateUploadProgress(run, file, uploadedBytes, System.currentTimeMillis() - startTime)
            startTime = System.currentTimeMillis()
        }
        useCaseChunkUpload.onFileUrlChanged { fileUrl: FileUrl ->
            updateFileUrl(run, fileUrl)
        }
        // skip set to bytesUploaded lets the chunk upload resume after the bytes already sent.
        useCaseChunkUpload(
            ChunkUploadArgs(
                customerId = userId,
                file = file,
                fileId = folder,
                fileName = filename,
                fileChecksum = run.fileChecksum.orEmpty(),
                skip = run.bytesUploaded
            )
        ).getOrThrow()
    }

    private fun updateUploadProgress(run: Run, file: File, uploadedBytes: Long, spentTimInMS: Long) {
        // Time left is the bytes not yet counted divided by this chunk's bytes per millisecond, in
        // milliseconds. bytesUploaded is read before it is increased. Example: 100,000,000 bytes
        // left and 5,000,000 bytes in 1000 ms gives 20000. A zero interval divides by zero, and
        // the Infinity result converts to Int.MAX_VALUE.
        val uploadingTimeLeft = ((file.length() - run.bytesUploaded) / (uploadedBytes / spentTimInMS.toDouble())).toInt()
        run.chunksUploaded++
        run.bytesUploaded += uploadedBytes
        run.uploadingTime = uploadingTimeLeft
        daoRun.insertOrUpdate(run)
        // The listener receives the same mutable Run, so it sees the values just written.
        _scope.launch {
            _listener?.invoke(run)
        }
    }

    private fun updateFileUrl(run: Run, fileUrl: FileUrl): Result<Unit> = kotlin.runCatching {
        run.fileUUID = fileUrl.uuid
        run.path = fileUrl.filePath
        // Only an UPLOADED status sets isUploaded, but state becomes REQUIRE_PUSH either way, and
        // startUploadProcess lets that state through on a later invoke.
        run.isUploaded = fileUrl.status == FileUploadStatus.UPLOADED
        run.state = RunState.REQUIRE_PUSH
        daoRun.insertOrUpdate(run)
        Timber.d("------SiteView: uploadRunFile FINISHED")
    }

    private suspend fun postRun(run: Run) = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            val customerId = run.customerId
            val projectId = run.projectId
            val componentId = run.componentId

            // Convert Form Data into ReqBody
            val title = run.title.toRequestBody()
            val runPath = run.path.toRequestBody()
            val resolution = run.resolution.toString().toRequestBody()
            val fps = run.fps.toString().toRequestBody()
            val outdoor = run.isOutdoor.toString().toRequestBody()
            val duration = run.durationInSeconds.toString().toRequestBody()
            val startPoint = run.startPoint.toString().toRequestBody()
            val mobileMeta = Gson().toJson(run.userMeta.mobileMeta).toRequestBody()

            // fetch telemetry file
            val telemetry = useCaseRunTelemetry.getTelemetryFile(run.videoDir(basePath))

            // Make request and wait for response
            val response = apiSiteView.postRuns(
                customerId = customerId,
                projectId = projectId,
                componentId = componentId,
                runName = title,
                path = runPath,
                resolution = resolution,
                fps = fps,
                isOutdoor = outdoor,
                startPoint = startPoint,
                videoDuration = duration,
                metaInfo = mobileMeta,
                files = telemetry
            )
            // The cast throws if data is not a Run; like other errors here, it reaches
            // handleFailure and sets UPLOAD_RETRY.
            val ret = response.data as Run
            daoRun.updateRunPartially(
                run.uuid,
                ret.id,
                ret.layerId,
                ret.state,
                ret.isValid,
                ret.createdDate,
                ret.updatedDate
            )
            // The run's local folder is deleted only after the server response has been stored.
            File("$basePath${File.separator}${run.folder()}").deleteRecursively()
        }
    }

    private fun updateRunState(run: Run, file: File) {
        // chunks are 5 MiB each
        val chunkCount = ceil(file.length() / 5_242_880.0)
        val uploadedChunkCount = ceil(run.bytesUploaded / 5_242_880.0)
        run.chunksCount = chunkCount.toInt()
        run.chunksUploaded = uploadedChunkCount.toInt()
        run.fileSize = file.actualSizeInMB().toLong()
        run.state = RunState.UPLOADING
        daoRun.insertOrUpdate(run)
    }
}
