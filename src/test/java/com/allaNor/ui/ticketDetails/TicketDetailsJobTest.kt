package com.allaNor.ui.ticketDetails

import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.dialogs.shortText.ShortTextDialogFragment
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 9: a ticket's title is edited in its details and saved; the sync takes it to the server. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketDetailsJobTest {
    @Test
    fun editedTitleIsSavedToTheTicket() {
        val shell = AppShell()
        val details = shell.ticketsPage().openTicket("Crack in wall")
        // the details' cells are laid out on screen, the title cell showing the ticket's title
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        cells.scrollToText("Crack in wall")
        assertTrue(cells.rowTexts().toString(), "Crack in wall" in cells.rowTexts())
        // a finger on the title in the header (below the toolbar) opens the title's text dialog
        touchText((details.dataBinding as FragmentTicketDetailsBinding).ticketDetailsEditToolbar.root, "Crack in wall")
        details.requireActivity().fragments().filterIsInstance<ShortTextDialogFragment>().single().dismiss()
        settle()
        details.enterTitle("Crack in north wall")
        assertTrue(cells.rowTexts().toString(), "Crack in north wall" in cells.rowTexts())
        details.tapSave()
        shell.awaitSync()
        shell.server.stop()
        assertEquals(listOf("Crack in north wall"), shell.server.list("zb/projects/rp/tickets").map { it.getAsJsonObject("attributes").get("subject").asString })
    }
}
