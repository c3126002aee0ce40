package com.allaNor.tickets.dialogs

import com.allaNor.ui.ticketDetails.tapText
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
import com.allaNor.template.ui.ReportTemplateUserInfoDialogFragment
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.allaNor.ticketReports.TicketReportListFragment
import com.allaNor.ui.pdf.PdfViewerActivity
import com.allaNor.ui.ticketDetails.openTicket
import com.allaNor.ui.ticketDetails.ticketsPage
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
 * Signed in and synced, from the demo project's tickets page its tickets are selected for a PDF
 * export with a server template or without one; the app's checker polls the export until the server's PDF
 * is downloaded, and the project's Ticket reports lists it. A ticket's details make its own PDF report,
 * which the viewer opens.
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
        assertTrue(exportAll(templateRow = 1, count = "2").contains("(Leak) Tj"))
        assertEquals("91", server.list("zb/exports").single().getAsJsonObject("attributes").get("template_id").asString)
        assertTrue(server.requests.count { "/check_if_finished/" in it.path } >= 2) // not finished when first polled
    }

    @Test
    fun ticketsAreExportedWithoutTemplate() {
        shell.server.put("zb/templates", "lorsarix-report-templates", "91", "name" to "Defects")
        assertTrue(exportAll(templateRow = 0, count = "1").contains("(Crack in wall) Tj"))
        val sent = shell.server.requests.single { it.path.endsWith("/tickets/export/pdf") }.body
        assertTrue(sent, "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01" in sent && "template-id" !in sent)
    }

    @Test
    fun ticketDetailsReportOpensTheTicketsPdf() {
        shell.server.put("zb/templates", "lorsarix-report-templates", "91", "name" to "Defects")
        val activity = shell.ticketsPage()
        activity.openTicket("Crack in wall").requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar).menu
            .performIdentifierAction(R.id.menu_ticket_details_create_pdf_report, 0)
        val templates = shell.await("templates") { activity.shown<ReportTemplateDialogFragment>()?.takeIf { it.adapter.itemCount == 2 } }
        templates.dataBinding.templateSelectionRecyclerView.itemAt(1).findViewById<View>(R.id.constraint).performClick()
        templates.dataBinding.reportTemplateSaveFab.performClick()

        val viewer = shell.await("viewer") { shadowOf(activity).nextStartedActivity }
        assertEquals(PdfViewerActivity::class.java.name, viewer.component?.className)
        assertTrue(File(viewer.data!!.path!!).readText().let { "(Defects) Tj" in it && "(Crack in wall) Tj" in it })
    }

    @Test
    fun aTemplateAskingForAUserClosesItsUsersPageWhenTheProjectHasNoMembers() {
        shell.server.put("zb/templates", "lorsarix-report-templates", "91", "name" to "Defects", "count-of-custom-users" to 1)
        shell.server.collections.remove("zb/projects/rp/memberships") // the server lists no members for the project
        val activity = shell.ticketsPage()
        val usersPages = mutableListOf<Fragment>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) { if (f is ReportTemplateUserInfoDialogFragment) usersPages += f }
        }, true)
        activity.openTicket("Crack in wall").requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar).menu
            .performIdentifierAction(R.id.menu_ticket_details_create_pdf_report, 0)
        val templates = shell.await("templates") { activity.shown<ReportTemplateDialogFragment>()?.takeIf { it.adapter.itemCount == 2 } }
        templates.dataBinding.templateSelectionRecyclerView.itemAt(1).findViewById<View>(R.id.constraint).performClick()
        templates.dataBinding.reportTemplateSaveFab.performClick()
        // the page for the template's user opens, finds no member to offer, and closes
        assertTrue(waitFor { usersPages.singleOrNull()?.isAdded == false })
    }

    @Test
    fun anExportWhosePdfTheServerLostEndsTheChecker() {
        shell.server.put("zb/templates", "lorsarix-report-templates", "91", "name" to "Defects")
        val checker = startExport(templateRow = 0, count = "1")
        // the server finishes the export but its PDF is gone: the download fails, and the checker stops
        shell.server.files.keys.removeAll { it.startsWith("exports/") }
        val service = Robolectric.buildService(PdfDownloadCheckerService::class.java, checker).create().startCommand(0, 1).get()
        assertTrue(waitFor(20) { shadowOf(service).isStoppedBySelf })
    }

    /**
     * Signed in and synced: tickets page → export, all [count] tickets selected, the template dialog's row
     * [templateRow] saved under the suggested name; the checker service polls the export, and the text of
     * the PDF the project's Ticket reports lists, downloaded, is returned.
     */
    private fun exportAll(templateRow: Int, count: String): String {
        val checker = startExport(templateRow, count)
        Robolectric.buildService(PdfDownloadCheckerService::class.java, checker).create().startCommand(0, 1)

        // the export is known under the project's hash id: the project's Ticket reports lists it, downloaded once the server finished it
        val again = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(again, R.string.ticket_reports)
        val reports = shell.await("ticket reports") { again.shown<TicketReportListFragment>() }
        assertTrue(waitFor(20) { reports.adapter.snapshot().items.singleOrNull()?.downloaded == true })
        return File(reports.adapter.snapshot().items.single().localFile!!).readText()
    }

    /** The steps of [exportAll] up to the checker service the app starts, whose intent is returned. */
    private fun startExport(templateRow: Int, count: String): Intent {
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
        assertEquals(count, export.dataBinding.count)
        tapText(export.requireView(), app.getString(R.string.export_tickets_pdf)) // the button shows its word

        // "without template" (row 0), then the server's template
        assertTrue(waitFor { activity.shown<ReportTemplateDialogFragment>()?.adapter?.itemCount == 2 })
        val templates = activity.shown<ReportTemplateDialogFragment>()!!
        templates.dataBinding.templateSelectionRecyclerView.itemAt(templateRow).findViewById<View>(R.id.constraint).performClick()
        templates.dataBinding.reportTemplateSaveFab.performClick()
        var checker: Intent? = null
        assertTrue(waitFor { checker = generateSequence { shadowOf(activity).nextStartedService }.firstOrNull { it.component?.className == PdfDownloadCheckerService::class.java.name }; checker != null })
        return checker!!
    }
}
