/*
 * Runs the ticket-report flow end to end against the shell's fake server. The tickets page exports
 * all tickets with the server's template. The download checker service that the activity started
 * is then run by hand. A second NavigationActivity reads the result from the Ticket reports entry.
 * Each step waits with shell.await for the state it acts on, so the steps must stay in this order.
 */
package com.allaNor.ticketReports

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.template.ui.ReportTemplateDialogFragment
import com.allaNor.tickets.dialogs.ExportPdfFragment
import com.allaNor.ui.pdf.PdfViewerActivity
import com.core.services.PdfDownloadCheckerService
import com.lorsarix.R
import com.lorsarix.databinding.LayoutMenuButtonSelectWhiteBinding
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The user's export of the project's ticket, once downloaded, is listed in Project menu → Ticket
 * reports as new; opening it shows it in the PDF viewer and it is no longer marked new.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketReportsJobTest {
    /**
     * Each test instance has its own shell, and its server is stopped after every test.
     */
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    @Test
    fun exportIsListedAndOpensInThePdfViewer() {
        shell.server.put("zb/templates", "lorsarix-report-templates", "91", "name" to "Defects")
        // Syncing finishes before any activity starts, so the template put on the server above can
        // be offered in the dialog.
        shell.signIn().awaitSync()
        // the tickets page's ticket report: all tickets, with the server's template
        val tickets = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(tickets, R.string.projectoverview_defects)
        // The menu item is awaited until visible, then triggered through the toolbar's menu by its
        // id.
        shell.await("tickets") { tickets.findViewById<Toolbar>(R.id.fragment_tickets_toolbar)?.menu?.findItem(R.id.menu_tickets_select_ticket_report)?.takeIf { it.isVisible } }
            .let { tickets.findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(it.itemId, 0) }
        val export = shell.await("export") { tickets.shown<ExportPdfFragment>()?.takeIf { it.view != null } }
        // The select button sits in the menu item's action view and is reached through that view's
        // data binding.
        val all = DataBindingUtil.getBinding<LayoutMenuButtonSelectWhiteBinding>(export.dataBinding.exportPdfToolbar.menu.findItem(R.id.select_menu).actionView!!)!!.selectButton
        // The button is clicked only once its label reads the select-all text, so the export
        // covers every ticket.
        shell.await("select all") { all.takeIf { it.getText() == tickets.getString(R.string.filter_all_select) } }.performClick()
        export.dataBinding.exportButton.performClick()
        // The dialog is awaited until its adapter has two items; the one at index 1 is picked and
        // saved.
        val templates = shell.await("templates") { tickets.shown<ReportTemplateDialogFragment>()?.takeIf { it.adapter.itemCount == 2 } }
        templates.dataBinding.templateSelectionRecyclerView.itemAt(1).findViewById<View>(R.id.constraint).performClick()
        templates.dataBinding.reportTemplateSaveFab.performClick()
        // This drains the activity's started-service intents until the checker's intent appears,
        // discarding any earlier ones.
        val checker = shell.await("checker") { generateSequence { shadowOf(tickets).nextStartedService }.firstOrNull { it.component?.className == PdfDownloadCheckerService::class.java.name } }
        // Robolectric does not run started services by itself. The service is created with that
        // intent, and its command is invoked to complete the download.
        Robolectric.buildService(PdfDownloadCheckerService::class.java, checker).create().startCommand(0, 1)

        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.ticket_reports)
        val list = shell.await("ticket reports") { activity.shown<TicketReportListFragment>() }.dataBinding.ticketReportRecyclerView
        // Child 3 of the first row is read as the new mark, afresh on each call.
        fun newMark() = shell.await("row") { (list.itemAt(0) as ViewGroup).getChildAt(3).visibility } // the row's "new" mark
        shell.await("downloaded, new") { newMark().takeIf { it == View.VISIBLE } }
        list.itemAt(0).findViewById<View>(R.id.ticket_reports_constraint).performClick()

        // Opening the row must start PdfViewerActivity. After that the mark must turn GONE.
        assertEquals(PdfViewerActivity::class.java.name, shell.await("viewer") { shadowOf(activity).nextStartedActivity }.component?.className)
        shell.await("seen") { newMark().takeIf { it == View.GONE } }
    }

    @Test
    fun theFactoryGivesAFragmentForTheCustomerAndProject() {
        // Reading the arguments back through the generated args class checks that show stores both
        // ids under the keys the fragment's args expect.
        val args = TicketReportListFragmentArgs.fromBundle(TicketReportListFragment.show("zb", "rp").requireArguments())
        assertEquals(listOf("zb", "rp"), listOf(args.customerIdKey, args.projectIdKey))
    }
}
