package com.allaNor.ticketReports

import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.reports.ProjectMenuJobs.app
import com.allaNor.reports.ProjectMenuJobs.db
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.reports.ProjectMenuJobs.open
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.allaNor.ui.pdf.PdfViewerActivity
import com.core.dto.tables.ExportPdf
import com.lorsarix.start.AppStartRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 14: Project menu → Ticket reports lists the project's downloaded exports; opening one marks
 * it seen and shows it in the PDF viewer.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketReportsJobTest {
    @Test
    fun exportIsListedAndOpensInThePdfViewer() {
        val pdf = File(app.filesDir, "two-tickets.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        db.daoExportPdf().insertOrUpdate(ExportPdf(customerId = "1_zb", projectId = "rp", serverId = "e1", uuid = "x1",
            name = "Two tickets.pdf", downloaded = true, localFile = pdf.path, createdDateMillis = 1_000L))
        val activity = open(ProjectMenuType.TicketReports)
        val list = activity.shown<TicketReportListFragment>()!!

        assertTrue(waitFor { list.adapter.snapshot().items.map { it.serverId } == listOf("e1") })
        list.dataBinding.ticketReportRecyclerView.itemAt(0).findViewById<android.view.View>(com.lorsarix.R.id.ticket_reports_constraint).performClick()

        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(waitFor { db.query("select is_seen from export_pdf where server_id = ?", arrayOf("e1")).use { it.moveToNext() && it.getInt(0) == 1 } })
    }
}
