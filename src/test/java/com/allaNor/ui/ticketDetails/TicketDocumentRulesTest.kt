package com.allaNor.ui.ticketDetails

import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.tickets.SignedInProject
import com.allaNor.ui.documents.document.DocumentsFragment
import com.allaNor.ui.documents.document.adapter.RvAdapterDocuments
import com.core.base.BaseApp
import com.core.db.AllaNorDatabase
import com.core.dto.CellType
import com.core.dto.tables.DocumentAsset
import com.core.utils.exception.BaseException
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogDocumentsBinding
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import com.allaNor.ui.documents.dto.NavigationDocuments
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Ticket documents: what is renamed or deleted where with the server out of reach; a listed document's file is fetched when tapped. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketDocumentRulesTest {
    private lateinit var db: AllaNorDatabase

    /** Ticket t0's documents screen holding one document (at [serverId] if the server has it); [reach] gives its file's URL, by default none, with the server out of reach. */
    private fun documents(serverId: String, reach: StubServer.() -> String = { stop(); "" }): DocumentsFragment {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val url = SignedInProject.online().reach()
        db = SignedInProject.seed(app, media = true)
        db.daoDocumentAsset().insertOrUpdate(DocumentAsset(title = "Site plan", url = url).apply { uuid = "d1"; this.serverId = serverId; fileName = "plan.pdf"; customerId = "1_zb"; projectId = "rp"; ticket_uuid = "t0" })
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.showTicketDetails("t0", false)
        settle()
        activity.fragments().filterIsInstance<TicketDetailsFragment>().single().tapCell(CellType.Documents)
        return activity.fragments().filterIsInstance<DocumentsFragment>().single()
    }

    private fun DocumentsFragment.listed() = (DataBindingUtil.getBinding<FragmentDialogDocumentsBinding>(requireView())!!.rvDocuments.adapter as RvAdapterDocuments).getItems().single()

    @Test
    fun aDocumentNotYetOnTheServerIsRenamedOnTheDeviceForTheNextSync() {
        val documents = documents(serverId = "d1")
        documents.viewModel.update(documents.listed(), "Site plan rev B")
        settle()
        assertEquals(null, documents.viewModel.error().value)
        assertEquals("Site plan rev B" to true, db.daoDocumentAsset().fetchDocument("d1")!!.let { it.title to it.updated })
    }

    @Test
    fun deletingADocumentTheServerHasSaysItNeedsTheConnectionAndKeepsIt() {
        val documents = documents(serverId = "900")
        documents.viewModel.remove(documents.listed())
        settle()
        assertEquals(R.string.document_error_delete_offline_mode_message, (documents.viewModel.error().value as BaseException).resource)
        assertEquals("Site plan", db.daoDocumentAsset().fetchDocument("d1")?.title)
    }

    @Test
    fun aDocumentNotOnTheDeviceIsFetchedWhenTapped() {
        val documents = documents(serverId = "900") { files["docs/plan.pdf"] = "%PDF-1.4 plan".toByteArray(); "${url}files/docs/plan.pdf" }
        documents.viewModel.navigate(NavigationDocuments.Action.Click(documents.listed()))
        settle()
        val stored = db.daoDocumentAsset().fetchDocument("d1")!!
        assertEquals(true to "%PDF-1.4 plan", stored.downloaded to File(stored.localFile!!).readText())
    }
}
