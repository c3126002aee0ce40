package com.allaNor.ui.pdf

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.allaNor.ui.pdf.dto.NavigationPdfViewer
import com.allaNor.ui.pdf.PdfViewerJob.app
import com.allaNor.ui.pdf.PdfViewerJob.db
import com.allaNor.ui.pdf.PdfViewerJob.TICKET
import com.allaNor.ui.pdf.PdfViewerJob.idleUntil
import com.allaNor.ui.pdf.PdfViewerJob.openViewer
import com.allaNor.ui.pdf.PdfViewerJob.share
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import com.lorsarix.ui.exportPdf.ExportAttachTicketDialogFragment
import com.pspdfkit.ui.PdfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 15: a PDF opened with showPdf (toolkit unlicensed), saved and attached to its ticket: the server stand-in holds it. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PdfJobTest {
    private val server = StubServer.seedDemo(StubServer()).start()

    @After fun stop() = server.stop()

    @Test
    fun showPdfUnlicensedThenAttachToTicket() {
        val viewer = openViewer(server)
        // unlicensed: the document shows, sharing is offered, the annotation tools are not
        assertEquals(1, viewer.document!!.pageCount)
        assertEquals("plan.pdf", viewer.title)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = viewer.findViewById<Toolbar>(R.id.pspdf__toolbar_main).menu
        assertNotNull(menu.findItem(PdfActivity.MENU_OPTION_SHARE))
        assertNull(menu.findItem(PdfActivity.MENU_OPTION_EDIT_ANNOTATIONS))

        share(viewer, R.id.attach_report_ticket)
        var dialog: ExportAttachTicketDialogFragment? = null
        idleUntil { dialog = viewer.supportFragmentManager.fragments.filterIsInstance<ExportAttachTicketDialogFragment>().firstOrNull(); dialog != null }
        dialog!!.dataBinding.titleNameTextView.editText!!.setText("Signed plan")
        dialog!!.onMenuItemClick(dialog!!.dataBinding.exportAttachTicketToolbar.menu.findItem(R.id.save))

        // the flattened copy is uploaded into the ticket's documents; the app keeps the server's id
        val attached = NavigationPdfViewer.Message(R.string.document_attached_to_ticket)
        idleUntil { viewer.viewModel.navigation().value == attached || viewer.viewModel.errorHandler().value != null }
        assertEquals(attached, viewer.viewModel.navigation().value)
        val document = server.list("zb/projects/rp/documents").single()
        val attributes = document.getAsJsonObject("attributes")
        assertEquals("Signed plan", attributes.get("title").asString)
        assertEquals(TICKET, attributes.get("ticket-id").asString)
        assertEquals(document.get("id").asString, db.daoDocumentAsset().fetchDocument(attributes.get("uuid").asString)!!.serverId)
        // the server holds the saved PDF itself with the document
        val held = server.files.filterKeys { it.startsWith("zb/projects/rp/documents/${document.get("id").asString}/") }.values.single()
        assertTrue(held.decodeToString().startsWith("%PDF-1.4"))
    }
}
