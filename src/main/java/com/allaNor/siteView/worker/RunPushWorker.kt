/*
 * Pushes runs to the server as background work in WorkManager. workRequest enqueues one uniquely
 * named job, and WorkManager builds this worker through Hilt assisted injection, passing customer
 * and project identifiers as input data. doWork pushes runs for those identifiers on the IO
 * dispatcher. Any exception thrown there ends the work as failed. Foreground details come from a
 * context extension, given this work's id.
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
import com.allaNor.siteView.useCases.UseCaseRun
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class RunPushWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val useCaseRun: UseCaseRun
) : CoroutineWorker(context, workerParams) {

    /**
     * Both identifiers are read once, when the worker is constructed, from the Data handed to
     * workRequest under these keys.
     */
    val customerId = workerParams.inputData.getString("customer_id_key") ?: ""
    val projectId = workerParams.inputData.getString("project_id_key") ?: ""

    private val context: Context = context

    override suspend fun getForegroundInfo(): ForegroundInfo = context.runForegroundInfo(id)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Timber.d("------SiteView: RunUploadWorkerDelegateClassName in progress")
        try {
            // getOrThrow turns a failed Result from the use case into an exception, so the catch
            // below handles it.
            useCaseRun.pushRuns(customerId, projectId).getOrThrow()
            Timber.d("------SiteView: RunUploadWorkerDelegateClassName finish success")
            Result.retry()
        } catch (error: Exception) {
            Timber.e(error)
            Result.failure()
        }
    }

    companion object {

        /**
         * With ExistingWorkPolicy.KEEP, a new request is dropped while work with this unique name
         * is still pending or running. The job waits ten seconds before its first attempt. Retries
         * use exponential backoff starting at 10000 milliseconds.
         */
        fun workRequest(workManager: WorkManager, bundle: Data) {
            workManager.beginUniqueWork(
                "RUN_PUSH_WORKER_TAG",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(RunPushWorker::class.java)
                    .setInputData(bundle)
                    .setConstraints(getUploadConstraints())
                    .setInitialDelay(10L, TimeUnit.SECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10000L,
                        TimeUnit.MILLISECONDS
                    )
                    .addTag("RUN_PUSH_WORKER_TAG")
                    .build()
            ).enqueue()
        }
    }
}
