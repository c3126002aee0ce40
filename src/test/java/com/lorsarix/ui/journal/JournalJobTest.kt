/*
 * Drives the journal screen end to end: each test gets its own AppShell, seeds its server with a
 * colleague's comment and two unread notifications that point to it, signs in, waits for the sync,
 * opens the journal from the main screen's toolbar and waits for the list's first row. The fields
 * are initialised in declaration order, so the seeding comes before the sign-in, and the row
 * lookup needs the journal already open. The tests then click a row or a toolbar item, or stop the
 * server, and wait through shell.await until the started intents, the screen or the server's
 * notification objects show the effect.
 */
package com.lorsarix.ui.journal

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.ui.ticketDetails.views
import com.core.utils.widget.EmptyPageView
import com.google.gson.JsonObject
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The journal, opened from the project list's icon, lists the account's notifications from
 * the server with their author and ticket; opening one marks it read there and shows its ticket,
 * the toolbar marks them all read.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class JournalJobTest {
    /**
     * JUnit builds a new instance for every test method, so each test has its own shell, server
     * and seeded data.
     */
    private val shell = AppShell()
    /** Two unread notifications of a colleague's comment on the demo ticket. */
    private val notes: List<JsonObject> = shell.server.run {
        // The colleague is added first so that its id can be the comment's user-id; the row later
        // shows that user's names as "Sam, Site".
        val colleague = addUser("sam@example.test", "sam-password", "Sam", "Site", "zb")
        put("zb/projects/rp/comments", "journals", "951", "notes" to "Please check the crack", "user-id" to colleague.id, "journalized-id" to "501", "journalized-type" to "Issue", "project-id" to "rp")
        // Both notifications point at journal 951; the returned objects are read again later
        // through read() to see what the server marked as read.
        listOf("901", "902").map { put("zb/notifications/tickets", "notification", it, "action-type" to "journal", "is-read" to false, "value" to "Crack in wall", "journal-id" to "951") }
    }
    /**
     * The result of awaitSync is discarded by let, so the journal opens only after the sign-in's
     * sync has finished.
     */
    private val journal: JournalListActivity = shell.signIn().apply { awaitSync() }.let { openJournal() }
    /**
     * getChildAt returns null until the list has laid out a row, so the await keeps polling until
     * the first notification is on screen.
     */
    private val firstRow: View = shell.await("rows") {
        views(journal.findViewById<View>(android.R.id.content)).filterIsInstance<RecyclerView>().single().getChildAt(0)
    }

    @After
    fun stop() = shell.server.stop()

    /** The journal, opened from the main screen's journal icon. */
    private fun openJournal(): JournalListActivity {
        // A fresh main screen is built each time, so openJournal can run again after the server
        // has stopped.
        val main = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // The menu item must exist and be enabled before it is performed; until then the lambda
        // yields null and the await waits.
        val toolbar = shell.await("journal icon") { main.findViewById<Toolbar>(R.id.projects_account_toolbar)?.takeIf { it.menu.findItem(R.id.projects_account_menu_journal)?.isEnabled == true } }
        toolbar.menu.performIdentifierAction(R.id.projects_account_menu_journal, 0)
        // The loop drains the started-activity queue until it reaches the journal intent; other
        // intents are consumed and dropped, and it ends at the first null.
        val opened = shell.await("journal") { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == JournalListActivity::class.java.name } }
        // The journal is built from the intent the main screen started, so it receives the same
        // extras.
        return Robolectric.buildActivity(JournalListActivity::class.java, opened).setup().get()
    }

    private fun read(note: JsonObject) = note.getAsJsonObject("attributes").get("is-read").asBoolean

    @Test
    fun openingANotificationMarksItReadAndShowsItsTicket() {
        val texts = views(firstRow).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Sam, Site" in texts && "Crack in wall" in texts)

        firstRow.findViewById<View>(R.id.journal_list_constraint).performClick()
        val ticket = shell.await("ticket") { generateSequence { shadowOf(journal).nextStartedActivity }.firstOrNull { it.component?.className == NavigationActivity::class.java.name } }
        assertEquals("0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01", ticket.getStringExtra("bundle_ticket_uuid_key"))
        // Only the clicked first row was marked read: [true, false] means that row is the first
        // seeded notification and the second one is untouched.
        assertEquals(listOf(true, false), notes.map { read(it) })
    }

    @Test
    fun aJournalThatCannotReachTheServerShowsTheConnectionError() {
        shell.server.stop() // the server cannot be reached when the journal is opened again
        val offline = openJournal()
        // With the server stopped, the journal's fetch fails and its single EmptyPageView carries
        // the error.
        val page = views(offline.findViewById<View>(android.R.id.content)).filterIsInstance<EmptyPageView>().single()
        shell.await("error") { views(page).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == offline.getString(R.string.internetConnectionException) } }
    }

    @Test
    fun markAllReadFromTheToolbar() {
        journal.findViewById<Toolbar>(R.id.sync_history_toolbar).menu.performIdentifierAction(R.id.journal_menu_mark_all_read, 0)
        // Unit.takeIf is non-null only once both notifications are read on the server, so the
        // await keeps polling until then.
        shell.await("all read") { Unit.takeIf { notes.all { read(it) } } }
    }
}
