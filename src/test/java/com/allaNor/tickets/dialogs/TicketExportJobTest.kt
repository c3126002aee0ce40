package com.allaNor.tickets.dialogs

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.allaNor.navigation.dto.ProjectMenuType
import android.content.Intent
import android.view.View
import com.allaNor.reports.ProjectMenuJobs.app
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.reports.ProjectMenuJobs.open
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.signedIn
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.allaNor.template.ui.ReportTemplateDialogFragment
import com.allaNor.ticketReports.TicketReportListFragment
import com.allaNor.tickets.SignedInProject
import com.core.dto.embedded.ProjectPermission
import com.core.dto.enums.TicketStatus
import com.core.dto.tables.Component
import com.core.dto.tables.Project
import com.core.dto.tables.TicketLayoutProject
import com.core.dto.tables.Tickets
import com.core.services.PdfDownloadCheckerService
import com.core.utils.extension.toHashId
import com.lorsarix.R
import com.lorsarix.databinding.LayoutMenuButtonSelectWhiteBinding
import com.lorsarix.start.AppStartRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 14: from the tickets page two tickets are selected for a PDF export with a server template;
 * the app's checker polls the export until the server's PDF is downloaded, and Ticket reports lists it.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketExportJobTest {
    @Test
    fun twoTicketsAreExportedPolledAndListed() {
        val server = signedIn()
        val p = 12L.toHashId() // a project id in the form the server's API gives (the export's answer names it by number)
        SignedInProject.seed(app).apply {
            daoProject().privateInsert(Project(serverId = p, name = "Tower", customerId = "1_7", permission = ProjectPermission(issue_view_mode = 1, role_id = "r1")))
            daoComponent().insertComponent(Component(serverId = "12", name = "Roof", customerId = "1_7", projectId = p, isSelected = true))
            daoTicketLayoutProject().insertOrUpdate(TicketLayoutProject(serverId = "fp2", customerId = "1_7", ticketTypeId = "f1", projectId = p))
            listOf("Crack in wall", "Leak").forEachIndexed { i, s ->
                daoTicket().insert(Tickets(uuid = "e$i", serverId = "52$i", customerId = "1_7", projectId = p, componentId = "12", ticketTypeId = "f1", subject = s, statusId = TicketStatus.OPEN))
                server.put("7/projects/$p/tickets", "tickets", "52$i", "uuid" to "e$i", "subject" to s)
            }
        }
        server.put("7/templates", "lorsarix-report-templates", "91", "name" to "Defects")
        val activity = open(ProjectMenuType.Tickets, "1_7", p)
        val toolbar = activity.findViewById<Toolbar>(R.id.fragment_tickets_toolbar)
        assertTrue(waitFor { toolbar.menu.findItem(R.id.menu_tickets_select_ticket_report).isVisible })
        toolbar.menu.performIdentifierAction(R.id.menu_tickets_select_ticket_report, 0)

        assertTrue(waitFor { activity.shown<ExportPdfFragment>()?.view != null })
        val export = activity.shown<ExportPdfFragment>()!!
        val selectAll = DataBindingUtil.getBinding<LayoutMenuButtonSelectWhiteBinding>(export.dataBinding.exportPdfToolbar.menu.findItem(R.id.select_menu).actionView!!)!!.selectButton
        assertTrue(waitFor { selectAll.getText() == app.getString(R.string.filter_all_select) })
        selectAll.performClick()
        assertEquals("2", export.dataBinding.count)
        export.dataBinding.exportButton.performClick()

        // the server's template (after "without template"), saved under the suggested name
        assertTrue(waitFor { activity.shown<ReportTemplateDialogFragment>()?.adapter?.itemCount == 2 })
        val templates = activity.shown<ReportTemplateDialogFragment>()!!
        templates.dataBinding.templateSelectionRecyclerView.itemAt(1).findViewById<View>(R.id.constraint).performClick()
        templates.dataBinding.reportTemplateSaveFab.performClick()
        var checker: Intent? = null
        assertTrue(waitFor { checker = generateSequence { shadowOf(activity).nextStartedService }.firstOrNull { it.component?.className == PdfDownloadCheckerService::class.java.name }; checker != null })
        Robolectric.buildService(PdfDownloadCheckerService::class.java, checker).create().startCommand(0, 1)

        val reports = open(ProjectMenuType.TicketReports, "1_7", p).shown<TicketReportListFragment>()!!
        assertTrue(waitFor(20) { reports.adapter.snapshot().items.singleOrNull()?.downloaded == true })
        assertTrue(File(reports.adapter.snapshot().items.single().localFile!!).readText().contains("(Leak) Tj"))
        assertEquals("91", server.list("7/exports").single().getAsJsonObject("attributes").get("template_id").asString)
    }
}
