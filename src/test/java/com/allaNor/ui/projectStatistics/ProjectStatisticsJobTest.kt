/*
 * Checks the project statistics screen against tickets the server adds before sync: two more
 * tickets with status ids "lm" and "ma" join the demo's open one. After sign-in and sync, the
 * Statistics menu entry is opened and the screen is awaited until it shows two open tickets;
 * resolved, closed and user counts are then read in one comparison.
 */
package com.allaNor.ui.projectStatistics

import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.reports.ProjectMenuJobs.shown
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Project menu → Statistics counts the synced tickets of the project by status, and its members, on screen. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProjectStatisticsJobTest {
    /**
     * Each test gets its own shell and server, which stop stops afterwards.
     */
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    @Test
    fun statisticsCountTheProjectsTicketsByStatus() {
        // besides the demo's open ticket, the server holds one more open and one resolved
        listOf("lm", "ma").forEachIndexed { i, status ->
            shell.server.put("zb/projects/rp/tickets", "tickets", "51$i", "uuid" to "5a1d0c7e-3b2f-4e8a-9c6d-7e8f9a0b1c2$i", "subject" to "Leak $i", "project-id" to "rp", "status-id" to status)
        }
        // The extra tickets are put before signing in, so the sync that awaitSync waits for pulls
        // them in; for i = 0 and 1 they get ids "510" and "511" and uuids that differ only in
        // their last digit.
        shell.signIn().awaitSync()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.statistics)
        // Awaiting on the open count rather than on the fragment alone keeps the check off a
        // screen whose counts have not loaded yet.
        val screen = shell.await("statistics") { activity.shown<ProjectStatisticFragment>()?.takeIf { it.dataBinding.stateOpenTextView.text == "2" } }

        // One resolved, none closed and one member, read in the order resolved, closed, users.
        assertEquals(listOf("1", "0", "1"), listOf(screen.dataBinding.stateResolvedTextView, screen.dataBinding.stateClosedTextView, screen.dataBinding.usersTextView).map { it.text.toString() })
    }
}
