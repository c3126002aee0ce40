/*
 * Hands PushMessageService ticket_updated messages built by one helper. Each test then checks two
 * things: which messages the remote_message table holds, and what the stub server was asked for.
 * Each test signs in first and then clears the request log, so only requests caused by the
 * messages remain. The service works off the test thread, so both tests poll the database until
 * the messages are stored or handled before they assert.
 */
package com.core.services.push

import android.os.Bundle
import com.core.db.AllaNorDatabase
import com.core.worker.syncDb.SignedInApp
import com.google.firebase.messaging.RemoteMessage
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Push message rules: a message this device sent, or one without a project, is kept but fetches nothing. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageIgnoredTest {

    /**
     * Builds the bundle FCM would deliver: the sender topic, a message id and the shared ticket
     * fields. The pairs passed as data are added last in the map sum, so they override a default
     * with the same key.
     */
    private fun message(id: String, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("from", "/topics/7_3"); putString("google.message_id", id)
        (mapOf("type" to "ticket_updated", "customer_id" to "zb", "issue_uuid" to "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01") + data).forEach { (k, v) -> putString(k, v) }
    })

    @Test
    fun ownAndProjectlessMessagesFetchNothing() {
        val (app, server) = SignedInApp.start()
        server.requests.clear()
        val service = Robolectric.buildService(PushMessageService::class.java).create().get()
        // The first message carries this device's own id; the second has a different device but no
        // project_id.
        service.onMessageReceived(message("m1", "project_id" to "rp", "device_id" to app.settingManager.deviceId))
        service.onMessageReceived(message("m2", "device_id" to "other-device"))

        val stored = { AllaNorDatabase.INSTANCE!!.query("select count(*) from remote_message", null).use { it.moveToFirst(); it.getInt(0) } }
        // Waits up to five seconds for both rows, then one more second, so a fetch started late
        // would still show in the log that is checked empty.
        val end = System.currentTimeMillis() + 5_000
        while (stored() < 2 && System.currentTimeMillis() < end) Thread.sleep(100)
        Thread.sleep(1000)
        assertEquals(2, stored())
        assertEquals(emptyList<String>(), server.requests.map { it.path })
    }

    @Test
    fun aMessageOlderThanTheLastSyncFetchesNothingANewerOneFetchesTheTicket() {
        val (_, server) = SignedInApp.start()
        server.requests.clear()
        val service = Robolectric.buildService(PushMessageService::class.java).create().get()
        // Counts messages whose sync_state has moved off 0, whether or not handling them fetched
        // anything.
        val handled = { AllaNorDatabase.INSTANCE!!.query("select count(*) from remote_message where sync_state != 0", null).use { it.moveToFirst(); it.getInt(0) } }
        val await = { n: Int -> val end = System.currentTimeMillis() + 10_000; while (handled() < n && System.currentTimeMillis() < end) Thread.sleep(100) }
        // a change made an hour before the sign-in sync, which that sync already fetched
        service.onMessageReceived(message("m1", "project_id" to "rp", "device_id" to "other-device", "updated_on" to "${System.currentTimeMillis() / 1000 - 3600}"))
        await(1)
        assertEquals(emptyList<String>(), server.requests.map { it.path })

        Thread.sleep(1000)
        // updated_on is in whole seconds since the epoch and is taken now, so it is later than the
        // sign-in sync, unlike the first message's.
        service.onMessageReceived(message("m2", "project_id" to "rp", "device_id" to "other-device", "updated_on" to "${System.currentTimeMillis() / 1000}"))
        await(2)
        // The assertion message prints every requested path, so a failure shows what was fetched
        // instead.
        assertTrue(server.requests.map { it.path }.toString(), server.requests.any { it.path.endsWith("/tickets/0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01") })
    }
}
