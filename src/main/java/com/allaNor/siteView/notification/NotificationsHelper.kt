/*
 * Registers a low-importance notification channel and builds an ongoing notification on that
 * channel, titled with the site_view string. createNotificationChannel must run before the
 * notification is shown on Android 8.0 and later, where every notification needs a channel.
 */
package com.allaNor.siteView.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorsarix.R

/**
 * The notification of the camera service while it runs in the foreground.
 */
object NotificationsHelper {
    private const val CHANNEL_ID = "site_view_camera"

    fun createNotificationChannel(context: Context) {
        // Channels exist only from API 26. On older versions the builder ignores the channel id it
        // is given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.site_view),
                NotificationManager.IMPORTANCE_LOW
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    fun buildNotification(context: Context): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(context.getString(R.string.site_view))
            .setOngoing(true)
            .build()
}
