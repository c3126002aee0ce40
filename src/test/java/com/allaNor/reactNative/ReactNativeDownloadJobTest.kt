/*
 * Checks that the documents screen's download call saves a file where the device keeps downloads.
 * With a document served for one file, downloadFile is called as the script would call it, and its
 * reply must report success. The file must then be inserted through the content resolver under its
 * own name, and a notification titled with the download-finished text must follow.
 */
package com.allaNor.reactNative

import android.app.Notification
import android.app.NotificationManager
import android.provider.MediaStore
import com.allaNor.reactNative.modules.DMSReactNativeModule
import com.facebook.react.bridge.ReadableMap
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Signed in and synced, Project menu → Documents; a file downloaded from the documents screen lands in the device's Downloads, with a notice. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReactNativeDownloadJobTest : ReactNativeScreens() {

    @Test
    fun aFileDownloadedLandsInDownloads() {
        val plan = documentsWith("plan.pdf", "%PDF-1.4 plan".toByteArray())
        // The reply map's success flag must be true.
        assertTrue((reply { module<DMSReactNativeModule>().downloadFile(plan, it) } as ReadableMap).getBoolean("success"))
        assertEquals("plan.pdf", shadowOf(main.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        val finished = main.getString(R.string.download_finished)
        // The notice is awaited, because it may be posted after the reply.
        shell.await("download notice") { shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == finished } }
    }
}
