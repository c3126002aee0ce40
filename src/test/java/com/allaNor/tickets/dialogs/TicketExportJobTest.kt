package com.allaNor.tickets.dialogs

import androidx.appcompat.widget.Toolbar
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.view.View
import com.allaNor.reports.ProjectMenuJobs.app
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.allaNor.template.ui.ReportTemplateDialogFragment
import com.allaNor.ticketReports.TicketReportListFragment
import com.core.services.PdfDownloadCheckerService
import com.lorsarix.R
import com.lorsarix.databinding.LayoutMenuButtonSelectWhiteBinding
import com.lorsarix.start.AppStartRunner
import java.io.File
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
 * Job 14: signed in and synced, from the demo project's tickets page its two tickets are selected for a PDF
 * export with a server template; the app's checker polls the export until the server's PDF is downloaded,
 * and the project's Ticket reports lists it.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketExportJobTest {
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    @Test
    fun twoTicketsAreExportedPolledAndListed() {
        // besides the demo's ticket the server holds a second one on the same layer and form, and a report template
        val server = shell.server
        server.put("zb/projects/rp/tickets", "tickets", "502", "uuid" to "5a1d0c7e-3b2f-4e8a-9c6d-7e8f9a0b1c2d", "subject" to "Leak", "project-id" to "rp",
            "component-id" to "11", "ticket-type-id" to "21", "status-id" to "lm")
        server.put("zb/templates", "lorsarix-report-templates", "91", "name" to "Defects")
        shell.signIn().awaitSync()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.projectoverview_defects)
        val toolbar = shell.await("tickets") { activity.findViewById<Toolbar>(R.id.fragment_tickets_toolbar)?.takeIf { it.menu.findItem(R.id.menu_tickets_select_ticket_report)?.isVisible == true } }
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

        // the export is known under the project's hash id: the project's Ticket reports lists it, downloaded once the server finished it
        val again = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(again, R.string.ticket_reports)
        val reports = shell.await("ticket reports") { again.shown<TicketReportListFragment>() }
        assertTrue(waitFor(20) { reports.adapter.snapshot().items.singleOrNull()?.downloaded == true })
        assertTrue(File(reports.adapter.snapshot().items.single().localFile!!).readText().contains("(Leak) Tj"))
        assertEquals("91", server.list("zb/exports").single().getAsJsonObject("attributes").get("template_id").asString)
        assertTrue(server.requests.count { "/check_if_finished/" in it.path } >= 2) // not finished when first polled
    }
}
