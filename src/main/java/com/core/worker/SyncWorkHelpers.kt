/*
 * Builds the single sync notification that WorkManager workers show while running, and offers a
 * small low-priority thread pool and a check for running tagged work. syncWorkNotification makes
 * sure the low-importance channel exists on Android O and later, then builds a silent progress
 * notification. syncForegroundInfo, updateSyncNotification and cancelSyncNotification all use id
 * 1, so they show, replace and remove the same notification.
 */
package com.core.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorsarix.R
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ly.img.android.pesdk.kotlin_extension.butMax
import ly.img.android.pesdk.kotlin_extension.butMin

/**
 * Uses notification id 1, the same id that updateSyncNotification and cancelSyncNotification post
 * and cancel.
 */
fun Context.syncForegroundInfo(cancelUuid: UUID? = null): ForegroundInfo =
    ForegroundInfo(1, syncWorkNotification(this, cancelUuid))

/**
 * Progress is measured out of 100, and the cancel button appears only when a work id is given.
 */
fun syncWorkNotification(context: Context, cancelUuid: UUID? = null, progress: Int = 0): Notification {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        // The channel is re-created on every build; creating a channel whose id already exists
        // leaves its importance unchanged.
        NotificationChannel("SyncNotificationChannel", context.getString(R.string.app_updating_now), NotificationManager.IMPORTANCE_LOW)
            .apply {
                description = context.getString(R.string.app_updating_now)
            }.also { context.getSystemService(Context.NOTIFICATION_SERVICE).let { if (it is NotificationManager) it::createNotificationChannel else null }?.invoke(it) }

    // This channel id must match the one created above, or the notification is not shown on O and
    // later.
    return NotificationCompat.Builder(context, "SyncNotificationChannel")
        .setSmallIcon(R.drawable.df_logo_no_text)
        .setColor(ContextCompat.getColor(context, R.color.color_primary))
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(context.getString(R.string.app_updating_now))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setOnlyAlertOnce(true)
        .setDefaults(NotificationCompat.PRIORITY_DEFAULT)
        .setSound(null)
        .setVibrate(null)
        .setProgress(100, progress, false)
        .apply {
            // The pending intent from WorkManager cancels the work with this id when the button is
            // tapped.
            if (cancelUuid != null) {
                addAction(
                    R.mipmap.icon_close,
                    context.getString(R.string.dialog_cancel),
                    WorkManager.getInstance(context.applicationContext).createCancelPendingIntent(cancelUuid),
                )
            }
        }
        .build()
}

/**
 * Reposts under id 1 so the foreground notification is replaced in place; setOnlyAlertOnce keeps
 * repeated updates silent.
 */
fun Context.updateSyncNotification(progress: Int, uuid: UUID?) {
    val notification = syncWorkNotification(this, uuid, progress)
    // If the service lookup returns null, the update is skipped silently.
    ContextCompat.getSystemService(this, NotificationManager::class.java)
        ?.notify(1, notification)
}

/**
 * Cancels the currently-visible sync worker notification.
 */
fun Context.cancelSyncNotification() {
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(1)
}


/**
 * Each call creates a new pool, and the caller owns shutting it down.
 */
fun threads(): ExecutorService = Executors.newFixedThreadPool(
    availableThreads(),
    ThreadFactoryBuilder()
        .setPriority(Thread.MIN_PRIORITY)
        .build()
)

/**
 * Half the cores, clamped to between 2 and 4: with 8 cores, 8/2 = 4 stays 4; with 2 cores, 2/2 = 1
 * is raised to 2; with 16 cores, 16/2 = 8 is capped at 4.
 */
internal fun availableThreads(): Int {
    return Runtime.getRuntime()
        .availableProcessors()
        .div(2)
        .butMin(2)
        .butMax(4)
}

// Reports whether any work info found for the tag is running.
fun Context.isWorkerRunning(tag: String): Boolean {
    val workManager: WorkManager = WorkManager.getInstance(this)
    val workInfos: ListenableFuture<List<WorkInfo>> = workManager.getWorkInfosByTag(tag)

    return try {
        var running = false
        // get() blocks the calling thread until WorkManager answers the query, so this should not
        // run on the main thread.
        val workInfoList: List<WorkInfo> = workInfos.get()
        for (workInfo in workInfoList) {
            val state = workInfo.state
            // Any RUNNING entry makes the result true; an empty list gives false.
            running = running || state == WorkInfo.State.RUNNING
        }
        running
    } catch (e: ExecutionException) {
        // If the query fails or the wait is interrupted, the result is false.
        e.printStackTrace()
        false
    } catch (e: InterruptedException) {
        e.printStackTrace()
        false
    }
}
