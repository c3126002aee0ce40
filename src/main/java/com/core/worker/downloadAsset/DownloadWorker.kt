/*
 * Runs an asset download as a Hilt-injected CoroutineWorker and exposes its progress as LiveData.
 * doWork skips the download for impersonated logins and tries to run as a foreground service with
 * the shared sync notification. It then registers a DownloadManager status listener that writes
 * total and done counts into the work progress, and only after that calls start, so status changes
 * during the run are published. observableDownloadWorkerProgress reads the same two progress keys
 * from work tagged "BackgroundDownloadWorker" and maps them to SyncInfo.
 */
package com.core.worker.downloadAsset

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.core.dto.enums.AccountSyncType
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncForegroundInfo
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val parameters: WorkerParameters,
    val settingManager: SettingManager,
    val downloadManager: DownloadManager
) : CoroutineWorker(context, parameters) {

    companion object {
        /**
         * A value is posted for each work info in turn, and because postValue keeps only the
         * latest pending value, the last one usually wins. For a running work with total 10 and
         * done 4, it posts SyncInfo.done(total = 10, done = 4).
         */
        fun Context.observableDownloadWorkerProgress(owner: LifecycleOwner): LiveData<SyncInfo> {
            val mutableLiveData = MutableLiveData<SyncInfo>()

            WorkManager
                .getInstance(this)
                .getWorkInfosByTagLiveData("BackgroundDownloadWorker")
                .observe(owner) { works ->
                    works.forEach { work ->
                        when (work.state) {
                            WorkInfo.State.RUNNING -> {
                                val total = work.progress.getInt("total_bundle_key", 0)
                                val done = work.progress.getInt("done_bundle_key", 0)

                                // A total of 0, which is also the default when no progress has
                                // been set yet, is shown as a starting download rather than as
                                // counts.
                                val status = if (total == 0)
                                    SyncInfo.start(AccountSyncType.Download)
                                else
                                    SyncInfo.done(total = total, done = done)

                                mutableLiveData.postValue(status)
                            }
                            else -> mutableLiveData.postValue(SyncInfo.done())
                        }
                    }
                }

            return mutableLiveData
        }
    }


    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // An impersonated login ends as success without downloading anything.
                if (settingManager.isImpersonateLogin()) {
                    return@withContext Result.success()
                }

                try {
                    setForeground(getForegroundInfo())
                } catch (e: Exception) {
                    // Only the Android 12 ban on starting a foreground service from the background
                    // is tolerated; the download then goes on without a foreground notification,
                    // and any other error is rethrown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        e is ForegroundServiceStartNotAllowedException
                    ) {
                        Timber.w("Could not start DownloadWorker as Foreground-service.")
                    } else {
                        throw e
                    }
                }

                downloadManager.onStatusChangedListener {
                    // A failed progress update is ignored, so reporting cannot stop the download.
                    try {
                        setProgress(
                            workDataOf(
                                "total_bundle_key" to it.total,
                                "done_bundle_key" to it.done,
                            )
                        )
                    } catch (e: Exception) {
                    }
                }//onStatusChangedListener
                // The returned Result is passed on, so a failed download is reported as such.
                val downloadResult = downloadManager.start()

                if (downloadResult.isSuccess) Result.success() else Result.failure()

            } catch (e: Exception) {
                // Any exception, including a rethrown foreground error, ends as failure with no
                // retry.
                Result.failure()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // No cancel id is passed, so this notification has no cancel button.
        return context.syncForegroundInfo()
    }
}
