package com.core.services.push

import android.app.NotificationManager
import android.os.Bundle
import com.core.db.AllaNorDatabase
import com.core.worker.syncDb.SignedInApp
import com.google.firebase.messaging.RemoteMessage
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 26: a push message about a ticket updates the ticket from the server and posts the app's notification. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageJobTest {

    @Test
    fun ticketUpdatedMessageRefreshesTheTicketAndNotifies() {
        val (app, server) = SignedInApp.start()
        val uuid = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01"
        server.list("zb/projects/rp/tickets").single().getAsJsonObject("attributes").addProperty("subject", "Crack in wall, widened")
        // the message as FCM hands it over: sent to the project's topic by another device
        val message = RemoteMessage(Bundle().apply {
            putString("from", "/topics/7_3"); putString("google.message_id", "m1")
            mapOf("type" to "ticket_updated", "customer_id" to "zb", "project_id" to "rp", "issue_uuid" to uuid, "sequential_id" to "12",
                "subject" to "Crack in wall, widened", "sender_id" to "2000", "device_id" to "other-device").forEach { (k, v) -> putString(k, v) }
        })
        Robolectric.buildService(PushMessageService::class.java).create().get().onMessageReceived(message)

        val db = AllaNorDatabase.INSTANCE!!
        val end = System.currentTimeMillis() + 10_000
        while (db.daoTicket().fetch(uuid)?.subject != "Crack in wall, widened" && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals("Crack in wall, widened", db.daoTicket().fetch(uuid)?.subject)
        Thread.sleep(500)
        val notes = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notes.size)
    }
}
