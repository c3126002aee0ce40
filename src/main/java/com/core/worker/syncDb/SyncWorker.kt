/*
 * Schedules, runs and observes a background database sync through WorkManager, and turns sync
 * failures into WorkManager Data and back. The companion enqueues the sync as unique work tagged
 * "BackgroundSyncDataWorker", sometimes chained to a DownloadWorker. It also offers a LiveData
 * that maps WorkInfo states and progress to SyncInfo values. doWork reads the sync type, tries to
 * run in the foreground, and passes each SyncAccountManager status change to the notification and
 * to setProgress. On failure, workOfData packs the exception into output Data, and the observer's
 * throwable call unpacks it, so both must agree on keys and codes.
 */
package com.core.worker.syncDb

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.core.utils.extension.cancelWorkerByTag
import com.core.worker.cancelSyncNotification
import com.core.worker.isWorkerRunning
import com.core.worker.syncForegroundInfo
import com.core.worker.updateSyncNotification
import com.core.worker.downloadAsset.DownloadWorker
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.core.utils.exception.AuthorizationException
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.exception.UserHasNoAccountsException
import com.core.utils.exception.message
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * WorkManager supplies context and parameters through assisted injection, while Hilt provides
 * syncManager.
 */
@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val parameters: WorkerParameters,
    val syncManager: SyncAccountManager,
) : CoroutineWorker(
    context,
    parameters
) {
    companion object {
        
        /**
         * When isSyncWorkerRunning reports true, the call does nothing, so a second request never
         * reaches the REPLACE policy. Otherwise the request runs expedited, or as normal work once
         * the expedited quota is used up.
         */
        fun startSyncWorker(activity: Context, syncType: SyncType = SyncType.NormalSync): Unit = with(activity) {
            val type = syncType
            if (isSyncWorkerRunning(this)) {
                Timber.e("------------->>>>>>>>>>>>>>>>> startSyncWorker $type ignored")
                return@with
            }
            
            val workManager = WorkManager.getInstance(this)
            
            val syncRequest = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(type.bundle())
                .addTag("BackgroundSyncDataWorker")
                .build()
            
            workManager.beginUniqueWork(
                "BackgroundSyncDataWorker",
                ExistingWorkPolicy.REPLACE,
                syncRequest
            ).apply {
                // The download runs only after the sync succeeds, because WorkManager does not
                // start a dependent in a chain until its parent finishes. Its tag differs, so
                // observableSyncWorker never reports it.
                if (type.runDownload()) {
                    val downloadRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .setInputData(Data.EMPTY)
                        .addTag("BackgroundDownloadWorker")
                        .build()
                    this.then(
                        downloadRequest
                    ).enqueue()
                } else {
                    enqueue()
                }
            }
        }
        
        /**
         * Once the work is cancelled, active observers see CANCELLED and post SyncInfo.cancel.
         */
        fun cancelSyncWorker(context: Context): Unit = with(context) {
            cancelSyncNotification()
            cancelWorkerByTag("BackgroundSyncDataWorker")
        }
        
        /**
         * Each call creates a new LiveData tied to the owner's lifecycle. Every emission walks all
         * WorkInfos with the tag, so finished entries that are still kept post again. Since
         * postValue merges values, only the last one posted before the main thread runs may be
         * delivered.
         */
        fun observableSyncWorker(context: Context, owner: LifecycleOwner): LiveData<SyncInfo> = with(context) {
            val liveData = MutableLiveData<SyncInfo>()
            WorkManager.getInstance(this)
                .getWorkInfosByTagLiveData("BackgroundSyncDataWorker")
                .observe(owner, Observer { workInfosList ->
                    workInfosList.forEach { workInfo ->
                        val uuid = workInfo.progress.getString("bundle_ticket_uuid_key") ?: ""
                        when (workInfo.state) {
                            WorkInfo.State.RUNNING -> {
                                // A RUNNING state seen before the first setProgress has no
                                // percentage, so the -1 default posts nothing. A stored 40 posts
                                // SyncInfo.percentage(40, uuid).
                                val percentage = workInfo.progress.getInt("bundle_percentage_key", -1)
                                if (percentage != -1) liveData.postValue(
                                    SyncInfo.percentage(percentage, uuid)
                                )
                            }
                            WorkInfo.State.SUCCEEDED -> {
                                cancelSyncNotification()
                                liveData.postValue(SyncInfo.done(uniqueId = uuid))
                            }
                            // outputData here is the Data that doWork passed to Result.failure,
                            // decoded back into an exception by throwable.
                            WorkInfo.State.FAILED -> {
                                Timber.i("----------------->>>>>>>>>>>>>>>>> SyncWorker failed")
                                val outputData = workInfo.outputData
                                cancelSyncNotification()
                                liveData.postValue(SyncInfo.error(outputData.throwable(), uuid))
                            }
                            WorkInfo.State.CANCELLED -> {
                                Timber.i("----------------->>>>>>>>>>>>>>>>> SyncWorker canceled")
                                cancelSyncNotification()
                                liveData.postValue(SyncInfo.cancel(uuid))
                            }
                            else -> {}
                        }
                    }
                })
            return@with liveData
        }
        
        fun isSyncWorkerRunning(context: Context): Boolean = with(context) {
            return@with isWorkerRunning("BackgroundSyncDataWorker")
        }
        
    }
    
    /**
     * The foreground notification is keyed by this work's id. WorkManager may also call this for
     * expedited work on API levels below 31.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return context.syncForegroundInfo(id)
    }
    
    /**
     * Everything runs on the IO dispatcher. Any exception from reading the type, from a
     * non-tolerated setForeground failure, or from the sync ends as Result.failure with encoded
     * data, never as a retry.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val type = syncManager.type(inputData)
            Timber.i("----------------->>>>>>>>>>>>>>>>> SyncWorker type ${type.type} started")
            try {
                setForeground(getForegroundInfo())
            } catch (e: Exception) {
                // On Android 12+ a foreground service may be refused; the sync then runs without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                    context.cancelSyncNotification()
                    Timber.w("Could not start SyncWorker as Foreground-service.")
                } else throw e
            }
            
            // The listener is registered before start, so progress from the first status on is
            // reported. Errors from the notification or setProgress are logged and swallowed so
            // they do not stop the sync.
            syncManager.onStatusChangedListener { _, status ->
                try {
                    Timber.i("----------------->>>>>>>>>>>>>>>>> SyncWorker setProgress ${status.progress()}")
                    context.updateSyncNotification(status.progress(), id)
                    setProgress(
                        workDataOf(
                            "bundle_percentage_key" to status.progress(),
                            "bundle_ticket_uuid_key" to type.uuid()
                        )
                    )
                } catch (e: Exception) {
                    Timber.e("----------------->>>>>>>>>>>>>>>>> SyncWorker setProgress ${e}")
                }
            }
            // getOrThrow rethrows a failed result, so it goes through the same catch and encoding
            // as other errors.
            syncManager.start(type).getOrThrow()
            Timber.i("----------------->>>>>>>>>>>>>>>>> SyncWorker finished")
            return@withContext Result.success()
            
        } catch (channelError: Exception) {
            Timber.e("------------->>>>>>>>>>>>>>>>> exception ${channelError}")
            context.cancelSyncNotification()
            val errorData = channelError.workOfData()
            Timber.e("------------->>>>>>>>>>>>>>>>> error $errorData")
            return@withContext Result.failure(errorData)
        }
    }
}

// Codes 10 and 11 are app-specific; the rest are HTTP status codes or 0 for other errors.
fun Throwable.workOfData(): Data =
    when (val throwable = this) {
        is HttpException -> {
            // The HTTP code is stored as it is. On decode, codes 401 to 599 become an
            // HttpException again: 503 stays 503, but 400 comes back as an IOException.
            workDataOf(
                "bundle_exception_code_key" to throwable.code(),
                "bundle_exception_message_key" to throwable.message()
            )
        }
        is AuthorizationException -> {
            // On decode, AuthorizationException.ERROR_CODE is checked before the HTTP range, so it
            // rebuilds an AuthorizationException even if the code falls inside that range.
            workDataOf(
                "bundle_exception_code_key" to AuthorizationException.ERROR_CODE,
                "bundle_exception_message_key" to throwable.message()
            )
        }
        is UserHasNoAccountsException -> {
            // No message is stored, and decoding rebuilds the exception with its no-argument
            // constructor.
            workDataOf("bundle_exception_code_key" to 10)
        }
        is PrivacyPolicyException -> {
            // These fields let throwable rebuild an equivalent PrivacyPolicyException. Decoding
            // reads platformId, accepted and latest with getInt, defaulting to 0 when a key is
            // missing.
            workDataOf(
                "bundle_exception_code_key" to 11,
                "customer_id_key" to throwable.customerId,
                "customer_platform_id_key" to throwable.platformId,
                "privacy_policy_accept_version_updated" to throwable.accepted,
                "privacy_policy_latest_version_updated" to throwable.latest
            )
        }
        else -> {
            // Code 0 with the message decodes to an IOException that carries the same message.
            workDataOf(
                "bundle_exception_code_key" to 0,
                "bundle_exception_message_key" to throwable.message()
            )
        }
    }

/**
 * This reverses workOfData. A missing code key defaults to 0 and yields an IOException.
 */
fun Data.throwable(): Throwable =
    when (val code = getInt("bundle_exception_code_key", 0)) {
        10 -> {
            UserHasNoAccountsException()
        }
        11 -> {
            // Missing keys fall back to an empty string or 0 rather than failing the decode.
            val customerId = getString("customer_id_key") ?: ""
            val platformId = getInt("customer_platform_id_key", 0)
            val accepted = getInt("privacy_policy_accept_version_updated", 0)
            val latest = getInt("privacy_policy_latest_version_updated", 0)
            PrivacyPolicyException(
                customerId = customerId,
                platformId = platformId,
                accepted = accepted,
                latest = latest,
            )
        }
        else -> {
            // A missing message becomes an empty string, used both for the HTTP response body and
            // for the IOException.
            val message = getString("bundle_exception_message_key") ?: ""
            // The branches are checked in order: first the app's authorization code, then the HTTP
            // error range. Any other code, including 0, becomes an IOException.
            when (code) {
                AuthorizationException.ERROR_CODE ->
                    AuthorizationException()
                in 401 until 600 ->
                    HttpException(
                        Response.error<String>(
                            code,
                            message.toResponseBody()
                        )
                    )
                else -> IOException(message)
            }
        }
    }
