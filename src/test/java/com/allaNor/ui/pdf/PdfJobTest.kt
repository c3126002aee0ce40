package com.allaNor.ui.pdf

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.pdf.dto.NavigationPdfViewer
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.core.base.BaseApp
import com.core.db.AllaNorDatabase
import com.core.dto.embedded.ProjectPermission
import com.core.dto.tables.Project
import com.core.dto.tables.User
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import com.lorsarix.ui.exportPdf.ExportAttachTicketDialogFragment
import com.pspdfkit.ui.PdfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Job 15: a PDF opened with showPdf from the app (toolkit unlicensed), shared into a ticket's documents. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PdfJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.seedDemo(StubServer()).start()
    private val ticket = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01"

    @After fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun showPdfUnlicensedThenAttachToTicket() {
        // online, signed in as the server's user
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val user = server.users.single().apply { apiKey = "key-1" }
        (app as BaseApp).settingManager.apiKey = "key-1"
        val db = AllaNorDatabase.getInstance(app, false)
        db.daoUser().insertOrUpdate(User(serverId = user.id, customerId = "1_7", currentUser = true, login = user.login))
        db.daoProject().insertOrUpdate(Project(serverId = "3", name = "Riverside", customerId = "1_7",
            permission = ProjectPermission(document_view_mode = 2, document_creation_mode = 2)))

        // a caller opens a PDF through showPdf; the viewer it starts
        (app as BaseApp).settingManager.baseUrl = server.url
        val pdf = File(app.filesDir, "plan.pdf").apply {
            writeText("%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\ntrailer << >>\n%%EOF\n")
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PdfViewerActivity.showPdf(caller, PdfViewerData("1_7", "3", title = "Plan", editable = true, parentId = ticket, filePath = pdf.path))
        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // unlicensed: the document shows, sharing is offered, the annotation tools are not
        assertEquals(1, viewer.document!!.pageCount)
        assertEquals("plan.pdf", viewer.title)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = viewer.findViewById<Toolbar>(R.id.pspdf__toolbar_main).menu
        assertNotNull(menu.findItem(PdfActivity.MENU_OPTION_SHARE))
        assertNull(menu.findItem(PdfActivity.MENU_OPTION_EDIT_ANNOTATIONS))

        shadowOf(viewer).clickMenuItem(PdfActivity.MENU_OPTION_SHARE)
        // the share sheet (project's document permission allows attaching), its "attach to ticket" row
        var attach: View? = null
        idleUntil {
            val sheet = viewer.supportFragmentManager.fragments.filterIsInstance<ActionPopupBottomSheetFragment>().firstOrNull()
            attach = sheet?.view?.let {
                val row = sheet.items.indexOfFirst { it.uniqueId == R.id.attach_report_ticket }
                val list = sheet.dataBinding.list.apply { scrollToPosition(row); measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
                list.findViewHolderForAdapterPosition(row)?.itemView
            }
            attach != null
        }
        attach!!.performClick()
        var dialog: ExportAttachTicketDialogFragment? = null
        idleUntil { dialog = viewer.supportFragmentManager.fragments.filterIsInstance<ExportAttachTicketDialogFragment>().firstOrNull(); dialog != null }
        dialog!!.dataBinding.titleNameTextView.editText!!.setText("Signed plan")
        dialog!!.onMenuItemClick(dialog!!.dataBinding.exportAttachTicketToolbar.menu.findItem(R.id.save))

        // the flattened copy is uploaded into the ticket's documents; the app keeps the server's id
        val attached = NavigationPdfViewer.Message(R.string.document_attached_to_ticket)
        idleUntil { viewer.viewModel.navigation().value == attached || viewer.viewModel.errorHandler().value != null }
        assertEquals(attached, viewer.viewModel.navigation().value)
        val document = server.list("7/projects/3/documents").single()
        val attributes = document.getAsJsonObject("attributes")
        assertEquals("Signed plan", attributes.get("title").asString)
        assertEquals(ticket, attributes.get("ticket-id").asString)
        assertEquals(document.get("id").asString, db.daoDocumentAsset().fetchDocument(attributes.get("uuid").asString)!!.serverId)
    }
}
