package com.allaNor.ui.ticketDetails

import com.core.base.BaseApp
import com.core.worker.syncDb.SignedInApp
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.tickets.SignedInProject
import com.allaNor.tickets.ui.TicketListFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.allaNor.dialogs.ticketStatus.StatusDialogFragment
import com.core.dto.CellType
import com.core.dto.tables.ProjectMemberShip
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.TicketAssigneeDialogFragment
import com.core.dto.enums.TicketStatus
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import androidx.sqlite.db.SimpleSQLiteQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 9: a new ticket from the list's add button, with its title, status and assignee; saved without its required title, the app says so. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketCreateJobTest {
    @Test
    fun newTicketNeedsItsTitleAndIsSavedWithIt() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val server = SignedInProject.online()
        val db = SignedInProject.seed(app)
        db.daoProjectMemberShip().insert(ProjectMemberShip(serverId = "m2", customerId = "1_zb", roleId = "r1", projectId = "rp", userId = "u2"))
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.onProjectMenuSelected(ProjectMenuType.Tickets, "1_zb", "rp")
        settle()
        val list = activity.fragments().filterIsInstance<TicketListFragment>().single()
        views(list.requireView()).filterIsInstance<FloatingActionButton>().single().performClick()
        settle()
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        details.tapSave()
        val message = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(message.toString(), activity.getString(R.string.cannot_save_ticket) in message)
        assertEquals(2, db.daoTicket().fetchTicketUUID(SimpleSQLiteQuery("select uuid from tickets")).size)
        details.enterTitle("Broken window")
        details.tapCell(CellType.Status)
        val status = activity.fragments().filterIsInstance<StatusDialogFragment>().single().viewModel
        status.select(TicketStatus.RESOLVED)
        settle()
        details.tapCell(CellType.UserAssignee)
        val assignee = activity.fragments().filterIsInstance<TicketAssigneeDialogFragment>().single().viewModel
        val members = assignee.members().also { it.observeForever { } }
        settle()
        assignee.setAssignee(members.value!!.first { it.uniqueId() == "u2" })
        settle()
        details.tapSave()
        val created = db.daoTicket().fetchTicketUUID(SimpleSQLiteQuery("select uuid from tickets where subject = 'Broken window'")).single()
        assertEquals("f1", db.daoTicket().fetch(created)?.ticketTypeId)
        assertEquals(TicketStatus.RESOLVED, db.daoTicket().fetch(created)?.statusId)
        assertEquals("u2", db.daoTicket().fetch(created)?.assignedUserId)
        // the push after the save: the server holds the new ticket with its title, status and assignee
        SignedInApp.awaitSync(app)
        server.stop()
        val sent = server.list("zb/projects/rp/tickets").map { it.getAsJsonObject("attributes") }.single { it.get("uuid")?.asString == created }
        assertEquals(listOf("Broken window", TicketStatus.RESOLVED.value, "u2"), listOf("subject", "status-id", "assigned-to-id").map { sent.get(it)?.asString })
    }
}
