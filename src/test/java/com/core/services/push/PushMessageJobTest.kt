/*
 * Drives the push path from start to end under Robolectric. A stub server has a second project
 * member, the app is signed in and sent to the background, and then a message is passed straight
 * to PushMessageService. The first test changes the ticket's subject only on the server before
 * sending the message, so a stored new subject proves a fetch happened; it then follows the
 * notification's content intent through SignInActivity into NavigationActivity and the ticket
 * details screen. The second test checks that a mobile_projects_changed message turns the
 * project's enabled flag off. AppShell owns the server, which is stopped after each test.
 */
package com.core.services.push

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.views
import com.core.db.AllaNorDatabase
import com.google.firebase.messaging.RemoteMessage
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import com.lorsarix.ui.signIn.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * A push message about a ticket a colleague changed, while the app is in the background,
 * updates the ticket from the server and posts the app's notification; its tap shows the ticket.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageJobTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own shell and
     * server.
     */
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    @Test
    fun ticketUpdatedInTheBackgroundIsNotifiedAndItsTapShowsTheTicket() {
        val server = shell.server
        // The colleague is the message's sender_id, and the notification title is expected to be
        // built from his first and last names.
        val colleague = server.addUser("sam@example.test", "sam-password", "Sam", "Site", "zb")
        // This membership puts the colleague in project rp with mobile sync on, as the ticket's
        // project.
        server.put("zb/projects/rp/memberships", "project-memberships", "802", "project-id" to "rp", "user-id" to colleague.id, "customer-id" to "zb", "lorsarix-role-id" to StubServer.hashId(2), "is-mobile-sync" to true)
        shell.signIn().awaitSync()
        // the app used, then sent to the background
        val main = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        shell.awaitSync()
        // Pausing and stopping the activity, then idling the main looper for a second, leaves the
        // app in the background before the message arrives.
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val uuid = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01"
        // Only the server's copy changes; the device keeps the old subject until the service
        // fetches the ticket.
        server.list("zb/projects/rp/tickets").single().getAsJsonObject("attributes").addProperty("subject", "Crack in wall, widened")
        // the message as FCM hands it over: sent to the project's topic by the colleague's device
        val message = RemoteMessage(Bundle().apply {
            putString("from", "/topics/7_3"); putString("google.message_id", "m1")
            mapOf("type" to "ticket_updated", "customer_id" to "zb", "project_id" to "rp", "issue_uuid" to uuid, "sequential_id" to "12", "journal_id" to "951",
                "subject" to "Crack in wall, widened", "sender_id" to colleague.id, "device_id" to "other-device").forEach { (k, v) -> putString(k, v) }
        })
        Robolectric.buildService(PushMessageService::class.java).create().get().onMessageReceived(message)

        val notes = shadowOf(shell.app.getSystemService(NotificationManager::class.java))
        // singleOrNull gives null while no notification, or more than one, is posted on the
        // com.lorsarix channel, so the wait keeps going until exactly one is present.
        val note = shell.await("notification") { notes.allNotifications.singleOrNull { it.channelId == "com.lorsarix" } }
        assertEquals("Crack in wall, widened", AllaNorDatabase.INSTANCE!!.daoTicket().fetch(uuid)?.subject)
        assertEquals("Sam Site", note.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Only the end is checked: sequential_id 12 and the subject joined by " - ", with anything
        // allowed before them.
        assertTrue(note.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("12 - Crack in wall, widened"))

        // the tap opens sign-in, which hands the ticket to the main screen and ends before it is
        // shown (Android starts no activity that finished in onCreate)
        note.contentIntent.send()
        // nextStartedActivity pops one recorded intent per call and returns null once none are
        // left, which ends the sequence; the first SignInActivity intent is the one the tap sent.
        val tapped = shell.await("tap") { generateSequence { shadowOf(shell.app).nextStartedActivity }.firstOrNull { it.component?.className == SignInActivity::class.java.name } }
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, tapped).create()
        assertTrue(signIn.get().isFinishing)
        signIn.destroy()
        // Intents without a component are dropped, so only explicit activity starts are compared.
        val started = generateSequence { shadowOf(signIn.get()).nextStartedActivity }.filter { it.component != null }.toList()
        assertEquals(listOf(NavigationActivity::class.java.name), started.map { it.component?.className })
        // The intent forwarded by SignInActivity carries the ticket, so starting
        // NavigationActivity with it should open TicketDetailsFragment.
        val shown = Robolectric.buildActivity(NavigationActivity::class.java, started.single()).setup().get()
        // The wait ends once a visible TextView in the details view shows the new subject.
        shell.await("ticket") {
            shown.fragments().filterIsInstance<TicketDetailsFragment>().singleOrNull()?.view
                ?.let { views(it).firstOrNull { v -> v is TextView && v.text.contains("Crack in wall, widened") && v.isShown } }
        }
    }

    @Test
    fun projectTakenOutOfMobileSyncIsDisabled() {
        shell.signIn().awaitSync()
        Robolectric.buildActivity(NavigationActivity::class.java).setup()
        shell.awaitSync()
        val db = AllaNorDatabase.INSTANCE!!
        // The project is enabled after the first sync, so a later false can only come from the
        // message.
        assertEquals(true, db.daoProject().isEnable("1_zb", "rp"))

        // the message the server sends when the project's mobile sync is switched off (project 3 is "rp")
        val message = RemoteMessage(Bundle().apply {
            putString("from", "/topics/7_3"); putString("google.message_id", "m2")
            mapOf("type" to "mobile_projects_changed", "customer_id" to "zb", "project_id" to "rp",
                "projects" to "[{\"id\":3,\"name\":\"Riverside Block A\"}]", "projects_mobile_async" to "[false]", "device_id" to "other-device").forEach { (k, v) -> putString(k, v) }
        })
        Robolectric.buildService(PushMessageService::class.java).create().get().onMessageReceived(message)

        // takeIf returns Unit only when isEnable gives false; null keeps the wait going.
        shell.await("project disabled") { Unit.takeIf { db.daoProject().isEnable("1_zb", "rp") == false } }
    }
}
