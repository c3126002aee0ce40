package com.allaNor.ui.ticketDetails

import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.tickets.SignedInProject
import com.core.base.BaseApp
import com.core.worker.syncDb.SignedInApp
import com.lorsarix.start.AppStartRunner
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 9: a ticket's title is edited in its details and saved to the ticket, locally first, then by the sync to the server. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketDetailsJobTest {
    @Test
    fun editedTitleIsSavedToTheTicket() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val server = SignedInProject.online()
        val db = SignedInProject.seed(app)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.showTicketDetails("t0", false)
        settle()
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        // the details' cells are laid out on screen, the title cell showing the ticket's title
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        assertTrue(cells.rowTexts().toString(), "Crack in wall" in cells.rowTexts())
        details.enterTitle("Crack in north wall")
        assertTrue(cells.rowTexts().toString(), "Crack in north wall" in cells.rowTexts())
        details.tapSave()
        assertEquals("Crack in north wall", db.daoTicket().fetch("t0")?.subject)
        // closing the details hands the ticket to the sync, which pushes it to the server
        SignedInApp.awaitSync(app)
        server.stop()
        val sent = server.list("zb/projects/rp/tickets").map { it.getAsJsonObject("attributes") }.single { it.get("uuid")?.asString == "t0" }
        assertEquals("Crack in north wall", sent.get("subject").asString)
    }
}
