/*
 * Uploads runs in the background as a WorkManager job and then schedules a separate push job. The
 * request built by workRequest carries the work type and the customer, project and run ids as
 * input data, which become fields when the worker is created. doWork turns them into a concrete
 * RunWorkType, shows a foreground notification and lets RunUploadManager report per-run progress
 * into it. It then runs the upload, adds a customer-wide pass after a single-run upload, and
 * finally enqueues an OnlyPush job.
 */
package com.allaNor.siteView.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.allaNor.siteView.worker.dto.RunWorkType
import com.allaNor.siteView.worker.dto.init
import com.allaNor.siteView.worker.manager.RunUploadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit
import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class RunUploadWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val runUploadManager: RunUploadManager
) : CoroutineWorker(context, workerParams) {

    /**
     * Missing id keys fall back to empty strings, so init receives "" rather than null for any id
     * not supplied.
     */
    private val type = RunWorkType.get(workerParams.inputData.getString(RUN_WORKER_TYPE))
    private val customerId = workerParams.inputData.getString("customer_id_key") ?: ""
    private val projectId = workerParams.inputData.getString("project_id_key") ?: ""
    private val uuid = workerParams.inputData.getString("run_key") ?: ""

    override suspend fun getForegroundInfo(): ForegroundInfo = context.runForegroundInfo(id)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val type = type.init(customerId, projectId, uuid)
            // A failure to enter the foreground is swallowed so the upload still proceeds, only
            // without the notification.
            runCatching { setForeground(getForegroundInfo()) }
            // Each progress callback replaces the notification with one built for the reported
            // run, keyed by that run's local id.
            runUploadManager.onProgressChanged { run ->
                runCatching { setForeground(context.runForegroundInfo(id, run)) }
            }
            // getOrThrow turns a failed upload result into an exception, so the catch below ends
            // this work with failure and the later steps are skipped.
            runUploadManager.start(type).getOrThrow()
            // After a single run, also start the upload for the whole customer
            if (type is RunWorkType.SingleRun) {
                runUploadManager.start(RunWorkType.Customer(type.customerId)).getOrThrow()
            }
            // Uses the raw input ids, not the initialised type; the push job goes under the push
            // tag, so it does not cancel this upload worker.
            context.startRunWorker(RunWorkType.OnlyPush(customerId, projectId))
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }

    companion object {
        /**
         * KEEP means that while unfinished work with this unique name exists, this request is
         * dropped; startRunWorker cancels enqueued work under the tag first so that a new request
         * can take its place.
         */
        fun workRequest(workManager: WorkManager, bundle: Data) {
            workManager
                .beginUniqueWork(
                    RUN_UPLOAD_WORKER_TAG,
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(RunUploadWorker::class.java)
                        .setInputData(bundle)
                        .setConstraints(getUploadConstraints())
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                        .addTag(RUN_UPLOAD_WORKER_TAG)
                        .build()
                )
                .enqueue()
        }
    }
}
