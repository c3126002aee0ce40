package com.core.worker.syncDb

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.rowTexts
import com.allaNor.ui.ticketDetails.views
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A ticket a colleague made on the server after the first sync reaches the device with the
 * user's manual sync (the projects page's sync item) and shows in the project's ticket list, by its author. The project
 * already on the device is updated in place (DaoProject.insertOrUpdate counts on the unique
 * (server_id, customer_id) index), so the project's steps run again.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncNormalPullTest {

    @Test
    fun aTicketMadeOnTheServerArrivesWithTheNextSync() {
        val shell = AppShell()
        // a colleague, member of the project, made the ticket on the server (its author-id his id, as the stand-in gives a ticket made through it)
        val sam = shell.server.addUser("sam@example.test", "sam-password", "Sam", "Site", "zb")
        shell.server.put("zb/projects/rp/memberships", "project-memberships", "802", "project-id" to "rp", "user-id" to sam.id, "customer-id" to "zb", "lorsarix-role-id" to StubServer.hashId(2), "is-mobile-sync" to true)
        shell.signIn().awaitSync()
        val main = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.awaitSync()
        shell.server.put("zb/projects/rp/tickets", "tickets", "502", "uuid" to "5a1d0c7e-3b2f-4e8a-9c6d-7e8f9a0b1c2d", "subject" to "Missing handrail", "project-id" to "rp", "customer-id" to "zb", "component-id" to "11", "author-id" to sam.id)
        main.findViewById<Toolbar>(R.id.projects_account_toolbar).menu.performIdentifierAction(R.id.projects_account_menu_sync, 0)
        shell.menuEntry(main, R.string.projectoverview_defects)
        val rows = shell.await("the synced ticket on screen") {
            main.fragments().filterIsInstance<TicketListFragment>().single().let { views(it.requireView()).filterIsInstance<RecyclerView>().first() }
                .rowTexts().takeIf { "Missing handrail" in it }
        }
        // the list names the colleague as its author
        assertTrue(rows.toString(), rows.any { "Sam Site" in it })
        shell.server.stop()
    }
}
