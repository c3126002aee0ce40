/*
 * Drives a synced ticket's details screen by touch and taps, using the TicketScreens helpers, then
 * reads what the stub server holds. Each test builds its own AppShell, opens a ticket from the
 * tickets page and acts on the cells list or the toolbar. Where a test checks the server, it
 * awaits the sync and stops the server before reading. Server records are changed before the
 * tickets page opens, so the first sync brings them to the device. touchTitle finds the header by
 * its current text, so it works only while the title still reads "Crack in wall".
 */
package com.allaNor.ui.ticketDetails

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.dialogs.shortText.ShortTextDialogFragment
import com.allaNor.dialogs.ticketStatus.StatusDialogFragment
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import com.core.dto.CellType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** A synced ticket's title and status are edited by finger in its details; closing it saves the edit, and the sync takes it to the server. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketDetailsJobTest {
    @Test
    fun editedTicketIsSavedWhenClosed() {
        val shell = AppShell()
        val details = shell.ticketsPage().openTicket("Crack in wall")
        details.touchTitle("Crack in north wall")
        // Several lists may sit under the details view; the cells list is the one whose adapter is
        // RvAdapterCell.
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        // rowTexts sees only laid-out rows, so the list is scrolled until the new title is among
        // them before checking.
        cells.scrollToText("Crack in north wall")
        assertTrue(cells.rowTexts().toString(), "Crack in north wall" in cells.rowTexts())
        details.tapCell(CellType.Status)
        val status = details.requireActivity().fragments().filterIsInstance<StatusDialogFragment>().single().requireView()
        // The status dialog lays out only the rows it shows, and touchText needs the Resolved row
        // on screen, so its list is scrolled there first.
        views(status).filterIsInstance<RecyclerView>().first().scrollToText(details.getString(TicketStatus.RESOLVED.stringRes))
        touchText(status, details.getString(TicketStatus.RESOLVED.stringRes))
        // Closing, not Save, is what hands the edit to the sync here.
        details.touchClose()
        shell.awaitSync()
        shell.server.stop()
        // single() also fails if the edit reached the server as a second ticket instead of
        // changing the one it has.
        val sent = shell.server.list("zb/projects/rp/tickets").map { it.getAsJsonObject("attributes") }.single()
        assertEquals(listOf("Crack in north wall", TicketStatus.RESOLVED.value), listOf("subject", "status-id").map { sent.get(it)?.asString })
    }

    @Test
    fun cancelAsksToDiscardAndTheServerKeepsTheTitle() {
        val shell = AppShell()
        val details = shell.ticketsPage().openTicket("Crack in wall")
        details.touchTitle("Crack in north wall")
        // touch needs a laid-out view, so the cancel entry must be shown on the toolbar itself for
        // findViewById to return it.
        touch(details.requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar).findViewById(R.id.menu_ticket_details_cancel))
        val discard = ShadowDialog.getLatestDialog()
        assertTrue(discard.isShowing)
        // The edit is discarded, so after the sync the server still holds only the old title.
        touchText(discard.window!!.decorView, details.getString(R.string.dialog_discard))
        shell.awaitSync()
        shell.server.stop()
        assertEquals(listOf("Crack in wall"), shell.server.list("zb/projects/rp/tickets").map { it.getAsJsonObject("attributes").get("subject").asString })
    }

    @Test
    fun detailsNameTheAssignee() {
        val shell = AppShell()
        // the server's ticket "Leak" is assigned to the user
        shell.server.put("zb/projects/rp/tickets", "tickets", "502", "uuid" to "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a02", "subject" to "Leak", "project-id" to "rp", "customer-id" to "zb",
            "component-id" to "11", "ticket-type-id" to "21", "status-id" to "lm", "assigned-to-id" to shell.server.users.first().id, "assignee-type" to "User")
        val details = shell.ticketsPage().openTicket("Leak")
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        // Dana Demo is the name the test expects for the server's first user, who is the ticket's
        // assignee.
        cells.scrollToText("Dana Demo")
        assertTrue(cells.rowTexts().toString(), "Dana Demo" in cells.rowTexts())
        shell.server.stop()
    }

    @Test
    fun priorityChangedAndChangedBackIsSavedAsItWas() {
        val shell = AppShell()
        // the form shows the priority; the ticket's is normal
        shell.server.list("zb/ticket_types").single().getAsJsonObject("attributes").getAsJsonArray("static-fields").add(com.google.gson.Gson().toJsonTree(
            mapOf("type" to "Priority", "name" to "", "order" to 7, "visible-to" to listOf(StubServer.hashId(2)), "editable-by" to listOf(StubServer.hashId(2)))))
        // MEDIUM is set on the server before the tickets page opens, so the first sync brings it;
        // the test expects the normal label to stand for it.
        shell.server.list("zb/projects/rp/tickets").single().getAsJsonObject("attributes").addProperty("priority-id", TicketPriority.MEDIUM.value)
        val details = shell.ticketsPage().openTicket("Crack in wall")
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        cells.scrollToText(details.getString(R.string.priority_high))
        // Tapping high then normal leaves the value as it started, so after the sync the server
        // must still hold MEDIUM.
        tapText(cells, details.getString(R.string.priority_high))
        tapText(cells, details.getString(R.string.priority_normal))
        details.touchClose()
        shell.awaitSync()
        shell.server.stop()
        val sent = shell.server.list("zb/projects/rp/tickets").map { it.getAsJsonObject("attributes") }.single()
        assertEquals(TicketPriority.MEDIUM.value, sent.get("priority-id")?.asString)
    }

    @Test
    fun typedValuesAfterAnObjectValueAreShown() {
        val shell = AppShell()
        // the server's ticket holds an object value ahead of its room
        shell.server.list("zb/projects/rp/tickets").single().getAsJsonObject("attributes").add("typed-values",
            com.google.gson.JsonParser.parseString("""{"30": {"label": "North"}, "31": "Kitchen"}"""))
        val details = shell.ticketsPage().openTicket("Crack in wall")
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        // The object-valued key 30 comes ahead of 31; Kitchen showing means the object did not
        // stop the later value from being read.
        cells.scrollToText("Kitchen")
        assertTrue(cells.rowTexts().toString(), "Kitchen" in cells.rowTexts())
        shell.server.stop()
    }

    /** A finger on the title in the header (below the toolbar) opens the title's text dialog; [title] typed, its Save touched. */
    private fun TicketDetailsFragment.touchTitle(title: String) {
        // The header is found by the text Crack in wall, so this works only on that ticket while
        // its title is unchanged; first throws if no shown text matches.
        touchText((dataBinding as FragmentTicketDetailsBinding).ticketDetailsEditToolbar.root, "Crack in wall")
        val dialog = requireActivity().fragments().filterIsInstance<ShortTextDialogFragment>().single().requireView()
        dialog.findViewById<EditText>(R.id.dialog_short_text_value_editText).setText(title)
        touch(dialog.findViewById(R.id.menu_short_text_save_button))
    }
}
