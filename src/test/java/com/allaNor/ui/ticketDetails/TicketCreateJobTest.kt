package com.allaNor.ui.ticketDetails

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorsarix.databinding.LayoutItemLayerSelectionBinding
import com.allaNor.AppShell
import com.allaNor.dialogs.ticketStatus.StatusDialogFragment
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.TicketAssigneeDialogFragment
import com.core.dto.CellType
import com.core.dto.enums.TicketStatus
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** A new ticket from the list's add button, with its title, status and assignee; saved without its required title, the app says so. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketCreateJobTest {
    @Test
    fun newTicketNeedsItsTitleAndIsSavedWithIt() {
        val shell = AppShell()
        // an in-house colleague who is a member of the project (a watcher can't be assigned)
        val sam = shell.server.addUser("sam@example.test", "sam-password", "Sam", "Site", "zb").apply { permissionTypes["zb"] = "inhouse" }
        shell.server.put("zb/projects/rp/memberships", "project-memberships", "802", "project-id" to "rp", "user-id" to sam.id, "customer-id" to "zb", "lorsarix-role-id" to StubServer.hashId(2), "is-mobile-sync" to true)
        val activity = shell.ticketsPage()
        val fab = views(activity.fragments().filterIsInstance<TicketListFragment>().single().requireView()).filterIsInstance<FloatingActionButton>().single()
        fab.performClick()
        settle()
        // no layer chosen yet: the layer picker opens first, then the add button makes the ticket on the layer picked
        views(activity.fragments().filterIsInstance<LayerSelectionDialogFragment>().single().requireView()).firstNotNullOf { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? LayoutItemLayerSelectionBinding)?.takeIf { b -> b.info?.layerName == "Ground floor" } }.selectShowAllTickets.performClick()
        settle()
        fab.performClick()
        settle()
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        details.tapSave()
        val message = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(message.toString(), activity.getString(R.string.cannot_save_ticket) in message)
        ShadowDialog.getLatestDialog().dismiss()
        details.enterTitle("Broken window")
        details.tapCell(CellType.Status)
        tapRow(activity.fragments().filterIsInstance<StatusDialogFragment>().single().requireView(), activity.getString(TicketStatus.RESOLVED.stringRes))
        details.tapCell(CellType.UserAssignee)
        tapRow(activity.fragments().filterIsInstance<TicketAssigneeDialogFragment>().single().requireView(), "Sam Site")
        details.tapSave()
        // the push after the save: the server holds the new ticket with its form, title, status and assignee
        shell.awaitSync()
        shell.server.stop()
        val sent = shell.server.list("zb/projects/rp/tickets").map { it.getAsJsonObject("attributes") }.single { it.get("subject").asString == "Broken window" }
        assertEquals(listOf("21", TicketStatus.RESOLVED.value, sam.id), listOf("ticket-type-id", "status-id", "assigned-to-id").map { sent.get(it)?.asString })
    }
}
