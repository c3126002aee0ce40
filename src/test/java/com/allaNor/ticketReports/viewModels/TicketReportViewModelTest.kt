/*
 * Tests TicketReportViewModelImpl over a recording UseCaseExportPdf stub. navigate and
 * removeReport finish asynchronously, and their results arrive through the navigation and error
 * LiveData. The tests observe those forever and poll them with waitFor. Each pass builds its own
 * stub and view model, so recorded calls and observers never carry over between cases.
 */
package com.allaNor.ticketReports.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.allaNor.ticketReports.dto.NavigationTicketsReport
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.core.base.BaseResult
import com.core.dto.ReportTemplate
import com.core.dto.relation.TicketListInfo
import com.core.dto.tables.ExportPdf
import com.core.useCase.UseCaseExportPdf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/**
 * The ticket-reports list: opening a report marks it read and shows it (even when marking
 * fails), and a failed removal is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketReportViewModelTest {

    /**
     * Only markExportAsRead and remove matter here. The flags make either one fail, and calls
     * records each use in order. The other members return fixed results.
     */
    private class RecordingExports(private val markFails: Boolean = false, private val removeFails: Boolean = false) : UseCaseExportPdf {
        val calls = ArrayList<String>()
        override suspend fun projectName(customerId: String, projectId: String): BaseResult<String> = BaseResult.success("")
        /**
         * Exporting always fails in this stub, and no test here exports.
         */
        override suspend fun exportTickets(customerId: String, projectId: String, exportName: String, template: ReportTemplate?, uuids: List<String>): Result<ExportPdf> = Result.failure(IllegalStateException())
        override suspend fun exportTicket(customerId: String, projectId: String, exportName: String, ticketGuid: String, template: ReportTemplate?): Result<ExportPdf> = Result.failure(IllegalStateException())
        override fun exportPdfLoopHandler(exportPdf: ExportPdf, every: Long): BaseResult<ExportPdf> = BaseResult.success(exportPdf)
        override fun exports(customerId: String, projectId: String): Flow<PagingData<ExportPdf>> = flowOf(PagingData.empty())
        override suspend fun markExportAsRead(uuid: String): BaseResult<Boolean> {
            calls.add("read $uuid")
            return if (markFails) BaseResult.failure(IllegalStateException("offline")) else BaseResult.success(true)
        }
        override fun remove(exportPdf: ExportPdf): BaseResult<Boolean> {
            calls.add("remove")
            return if (removeFails) BaseResult.failure(IllegalStateException("locked")) else BaseResult.success(true)
        }
        override fun ticketsUUID(customerId: String, projectId: String, guid: String, search: String): Flow<List<String>> = emptyFlow()
        override fun tickets(customerId: String, projectId: String, guid: String, search: String): Flow<PagingData<TicketListInfo>> = emptyFlow()
    }

    /**
     * The saved state supplies customer c1 and project p1 under the argument key names.
     */
    private fun viewModel(useCase: UseCaseExportPdf) =
        TicketReportViewModelImpl(SavedStateHandle(mapOf("customer_id_key" to "c1", "project_id_key" to "p1")), useCase)

    @Test
    fun openingAReportMarksItReadAndShowsItEvenWhenMarkingFails() {
        // The same steps run once with marking succeeding and once with it failing. The
        // expectations are identical, because a failed mark must not block showing the report.
        for (fails in listOf(false, true)) {
            val useCase = RecordingExports(markFails = fails)
            val vm = viewModel(useCase)
            val shown = ArrayList<NavigationTicketsReport>()
            // observeForever needs no lifecycle owner, and null emissions are skipped.
            vm.observableNavigation().observeForever { it?.let(shown::add) }
            val pdf = NavigationTicketsReport.ShowPDF(PdfViewerData(uuid = "e1", filePath = "/x/e1.pdf"))

            vm.navigate(pdf)
            // The navigation can arrive after background work, so the main looper is idled until
            // something has been delivered.
            waitFor { shown.isNotEmpty() }

            // The read mark uses the report's uuid, e1. Exactly this ShowPDF object, and nothing
            // else, must reach the observer.
            assertTrue(useCase.calls.contains("read e1"))
            assertEquals(listOf(pdf), shown)
        }
    }

    @Test
    fun failedRemovalIsReported() {
        val vm = viewModel(RecordingExports(removeFails = true))
        val errors = ArrayList<Throwable>()
        vm.observableError().observeForever { it?.let(errors::add) }

        // A default ExportPdf is enough, since the stub ignores its argument.
        vm.removeReport(ExportPdf())
        waitFor { errors.isNotEmpty() }
        // single() also asserts that exactly one error was posted. Its message is the stub's
        // "locked".
        assertEquals("locked", errors.single().message)
    }

    /**
     * Polls at most 200 times, idling the main looper and then sleeping 10 ms, about 2 seconds in
     * all. On timeout it returns quietly, and the following assertions fail instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            // Idling runs tasks posted to the main thread, such as LiveData values posted from
            // background work.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }
}
