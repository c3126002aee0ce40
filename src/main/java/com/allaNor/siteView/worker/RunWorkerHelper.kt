/*
 * Helpers that schedule the upload and push workers and build the foreground notification they
 * show. startRunWorker picks a tag from the work type, cancels matching pending work through
 * cancelIfNotStarted, then enqueues the matching worker with the type's data. runForegroundInfo
 * ensures the notification channel exists and wraps runWorkerNotification in ForegroundInfo.
 * Without a run the notification is a group summary under a fixed id; with a run it shows state
 * text, chunk progress and, given a work id, a cancel action.
 */
package com.allaNor.siteView.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.core.dto.tables.Run
import com.core.dto.tables.RunState.REQUIRE_PUSH
import com.core.dto.tables.RunState.REQUIRE_UPLOAD
import com.core.dto.tables.RunState.UPLOADING
import com.lorsarix.R
import com.allaNor.siteView.worker.dto.RunWorkType
import java.util.UUID
import java.util.concurrent.ExecutionException

const val RUN_WORKER_TYPE = "RunWorkerType"
const val WORKER_CLASS_NAME = "RunUploadWorkerDelegateClassName"
const val RUN_UPLOAD_WORKER_TAG = "RUN_UPLOAD_WORKER_TAG"
const val RUN_PUSH_WORKER_TAG = "RUN_PUSH_WORKER_TAG"
private const val RUN_NOTIFICATION_GROUP_ID = "RunNotificationGroup"
private const val RUN_NOTIFICATION_CHANNEL_ID = "RunNotificationChannel"
/**
 * Notification id used when no run is given, shared by the summary notification.
 */
private const val RUN_NOTIFICATION_ID = 21935412

/**
 * Any connected network satisfies this, not only unmetered ones.
 */
fun getUploadConstraints() = Constraints.Builder()
    .setRequiredNetworkType(NetworkType.CONNECTED)
    .build()

fun Context.startRunWorker(type: RunWorkType) {
    val workTag = if (type is RunWorkType.OnlyPush) RUN_PUSH_WORKER_TAG else RUN_UPLOAD_WORKER_TAG
    // Only a SingleRun request also cancels work that is already running under the tag.
    cancelIfNotStarted(workTag, type is RunWorkType.SingleRun)
    val data = type.toWorkerData()
    val workManager = WorkManager.getInstance(this)
    when (workTag) {
        RUN_UPLOAD_WORKER_TAG -> RunUploadWorker.workRequest(workManager, data)
        RUN_PUSH_WORKER_TAG -> RunPushWorker.workRequest(workManager, data)
    }
}

/**
 * The notification id comes from the run's local id, so each run gets its own notification; for
 * example a run with local id 7 uses id 7, while a null run uses RUN_NOTIFICATION_ID.
 */
fun Context.runForegroundInfo(uuid: UUID? = null, run: Run? = null): ForegroundInfo {
    createRunNotificationChannel()
    val notification = runWorkerNotification(uuid, run)
    // From Q on, the foreground service type must be declared; data sync is used here.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        ForegroundInfo(
            run?.localId?.toInt() ?: RUN_NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    else ForegroundInfo(run?.localId?.toInt() ?: RUN_NOTIFICATION_ID, notification)
}

fun Context.cancelIfNotStarted(tag: String, isSingleRun: Boolean = false) {
    val workManager = WorkManager.getInstance(this)
    // get() below blocks the calling thread until WorkManager returns the list.
    val statuses = workManager.getWorkInfosByTag(tag)
    var workExists = false
    try {
        // Any matching work item sets workExists, and later items do not clear it.
        for (workStatus in statuses.get())
            workStatus.state.also {
                // Example: with one RUNNING and one ENQUEUED item and isSingleRun false, the
                // ENQUEUED item sets the flag, and cancelAllWorkByTag then also cancels the
                // running one.
                workExists = workExists || it == WorkInfo.State.ENQUEUED || (it == WorkInfo.State.RUNNING && isSingleRun)
            }
    } catch (e: ExecutionException) {
        // On either exception the flag keeps its value so far, so if nothing matched before the
        // error, nothing is cancelled.
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    }
    if (workExists) workManager.cancelAllWorkByTag(tag)
}

fun Context.createRunNotificationChannel() {
    // Channels exist only from O on; older versions post the notification without one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(
            RUN_NOTIFICATION_CHANNEL_ID,
            getString(R.string.site_view),
            importance
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                as? NotificationManager
        notificationManager?.createNotificationChannel(channel)
    }
}

private fun Context.runWorkerNotification(uuid: UUID? = null, run: Run? = null): Notification =
    NotificationCompat.Builder(this, RUN_NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(R.drawable.df_logo_no_text)
        .setColor(ContextCompat.getColor(this, R.color.color_primary))
        .setContentTitle(run?.title ?: getString(ly.img.android.R.string.app_name))
        .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        .setGroup(RUN_NOTIFICATION_GROUP_ID)
        .apply {
            // Without a run this is the group summary, so it has no state text, progress or cancel
            // action.
            if (run == null) setGroupSummary(true)
            else {
                setContentText(
                    getString(
                        when (run.state) {
                            REQUIRE_UPLOAD, UPLOADING ->
                                R.string.run_uploading_to_cloud_title

                            REQUIRE_PUSH ->
                                R.string.run_completing_upload_to_cloud_title

                            else -> R.string.run_waiting_for_wifi_title
                        }
                    )
                )
                // The bar is indeterminate in every state except UPLOADING; there it shows
                // chunksUploaded of chunksCount.
                setProgress(
                    run.chunksCount,
                    run.chunksUploaded,
                    run.state != UPLOADING
                )
                if (uuid != null) {
                    // This intent cancels the work with the given id when the action is tapped.
                    val intent = WorkManager.getInstance(applicationContext)
                        .createCancelPendingIntent(uuid)
                    addAction(
                        R.mipmap.icon_close,
                        getString(R.string.dialog_cancel),
                        intent
                    )
                }
            }
        }.build()
