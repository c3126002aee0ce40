package com.allaNor.ui.pdf

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorsarix.databinding.FragmentDialogSelectionListBinding
import com.allaNor.AppShell
import com.allaNor.ui.ticketDetails.leak
import com.allaNor.ui.ticketDetails.views
import com.lorsarix.ui.exportPdf.ProjectTicketListDialogFragment
import androidx.appcompat.widget.Toolbar
import com.allaNor.ui.pdf.dto.NavigationPdfViewer
import com.allaNor.ui.pdf.PdfViewerJob.idleUntil
import com.allaNor.ui.pdf.PdfViewerJob.openReport
import com.allaNor.ui.pdf.PdfViewerJob.share
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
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

/** Signed in, a ticket's PDF report in the viewer (toolkit unlicensed), saved and attached to the ticket picked in the attach dialog: the server stand-in holds it. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PdfJobTest {
    private val shell = AppShell()
    private val server = shell.server

    @After fun stop() = server.stop()

    @Test
    fun reportUnlicensedThenAttachedToTicket() {
        val leak = shell.leak()
        val viewer = openReport(shell)
        // unlicensed: the document shows, sharing is offered, the annotation tools are not
        assertEquals(1, viewer.document!!.pageCount)
        assertEquals("Crack report.pdf", viewer.title)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = viewer.findViewById<Toolbar>(R.id.pspdf__toolbar_main).menu
        assertNotNull(menu.findItem(PdfActivity.MENU_OPTION_SHARE))
        assertNull(menu.findItem(PdfActivity.MENU_OPTION_EDIT_ANNOTATIONS))

        share(viewer, R.id.attach_report_ticket)
        var dialog: ExportAttachTicketDialogFragment? = null
        idleUntil { dialog = viewer.supportFragmentManager.fragments.filterIsInstance<ExportAttachTicketDialogFragment>().firstOrNull(); dialog != null }
        // the ticket field opens the picker, which lists the project's synced tickets: the other ticket's row is tapped
        dialog!!.dataBinding.ticketNameTextView.performClick()
        var row: View? = null
        val picker = { viewer.supportFragmentManager.fragments.filterIsInstance<ProjectTicketListDialogFragment>().firstOrNull()?.view }
        idleUntil { row = picker()?.let { v -> views(v).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.endsWith("Leak") } }; row != null }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        DataBindingUtil.getBinding<FragmentDialogSelectionListBinding>(picker()!!)!!.btnApplySelection.performClick()
        idleUntil { "Leak" in dialog!!.dataBinding.ticketNameTextView.text }
        dialog!!.dataBinding.titleNameTextView.editText!!.setText("Signed plan") // typed once the ticket is picked: the pick rebinds the form
        dialog!!.dataBinding.exportAttachTicketToolbar.menu.performIdentifierAction(R.id.save, 0)

        // the flattened copy is uploaded into the ticket's documents
        val attached = NavigationPdfViewer.Message(R.string.document_attached_to_ticket)
        idleUntil { viewer.viewModel.navigation().value == attached || viewer.viewModel.errorHandler().value != null }
        assertEquals(attached, viewer.viewModel.navigation().value)
        val document = server.list("zb/projects/rp/documents").single()
        val attributes = document.getAsJsonObject("attributes")
        assertEquals("Signed plan", attributes.get("title").asString)
        assertEquals(leak.getAsJsonObject("attributes").get("uuid").asString, attributes.get("ticket-id").asString)
        // the server holds the saved PDF itself with the document
        val held = server.files.filterKeys { it.startsWith("zb/projects/rp/documents/${document.get("id").asString}/") }.values.single()
        assertTrue(held.decodeToString().startsWith("%PDF-1.4"))
    }
}
