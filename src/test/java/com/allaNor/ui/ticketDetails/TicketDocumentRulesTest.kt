/*
 * Exercises the ticket documents screen against a stub server that is stopped partway through. A
 * document only on the device is renamed locally and flagged updated. Deleting a document the
 * server holds fails with an offline error and keeps it. Tapping a server document downloads its
 * file. The documents helper can seed the server with one document on the demo ticket before
 * signing in, then opens the ticket's Documents cell; listed() expects exactly one document.
 */
package com.allaNor.ui.ticketDetails

import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.documents.document.DocumentsFragment
import com.allaNor.ui.documents.document.adapter.RvAdapterDocuments
import com.core.db.AllaNorDatabase
import com.core.dto.CellType
import com.core.utils.exception.BaseException
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogDocumentsBinding
import com.lorsarix.start.AppStartRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Ticket documents: what is renamed or deleted where with the server out of reach; a listed document's file is fetched when tapped. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketDocumentRulesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own AppShell and server.
     */
    private val shell = AppShell()
    /**
     * A getter, so the database is looked up from the shell's app at each use.
     */
    private val db get() = AllaNorDatabase.getInstance(shell.app, false)

    /** Signed in (with the server's document "Site plan" on the demo ticket, if [onServer]), the ticket's documents screen opened from its details. */
    private fun documents(onServer: Boolean): DocumentsFragment {
        // The file and record go in before ticketsPage, whose first sync brings them to the
        // device.
        if (onServer) {
            shell.server.files["docs/plan.pdf"] = "%PDF-1.4 plan".toByteArray()
            shell.server.put("zb/projects/rp/documents", "documents", "900", "uuid" to "7d2e4c1a-5b6f-4a8e-9c0d-1e2f3a4b5c90", "title" to "Site plan", "ticket-id" to CRACK,
                "document-file-name" to "plan.pdf", "url" to "${shell.server.url}files/docs/plan.pdf", "project-id" to "rp", "customer-id" to "zb")
        }
        val activity = shell.ticketsPage()
        activity.openTicket("Crack in wall").tapCell(CellType.Documents)
        return activity.fragments().filterIsInstance<DocumentsFragment>().single()
    }

    private fun DocumentsFragment.listed() = (DataBindingUtil.getBinding<FragmentDialogDocumentsBinding>(requireView())!!.rvDocuments.adapter as RvAdapterDocuments).getItems().single()

    @Test
    fun aDocumentNotYetOnTheServerIsRenamedOnTheDeviceForTheNextSync() {
        val documents = documents(onServer = false).apply { addDocument("Site plan") }
        // Stopped after the add and before the rename, so the rename cannot reach the server.
        shell.server.stop()
        documents.renameDocument("Site plan rev B")
        assertEquals(null, documents.viewModel.error().value)
        // updated true marks the new title as waiting for the next sync.
        assertEquals("Site plan rev B" to true, db.daoDocumentAsset().fetchDocument(documents.listed().uuid)!!.let { it.title to it.updated })
    }

    @Test
    fun deletingADocumentTheServerHasSaysItNeedsTheConnectionAndKeepsIt() {
        // the user's role in the project may delete documents
        shell.server.list("zb/projects").single().getAsJsonObject("attributes").getAsJsonObject("permission").addProperty("document_delete_mode", 1)
        val documents = documents(onServer = true)
        // The server holds the document but is unreachable from here on.
        shell.server.stop()
        documents.documentRow().iconImageView.performClick()
        settle()
        tapText(documents.requireActivity().fragments().filterIsInstance<ActionPopupBottomSheetFragment>().single().requireView(), documents.getString(R.string.delete_document))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        settle()
        // The cast fails if the error is null or of another type, so this also checks that an
        // error was set.
        assertEquals(R.string.document_error_delete_offline_mode_message, (documents.viewModel.error().value as BaseException).resource)
        // The document is still in the database under its server title.
        assertEquals("Site plan", db.daoDocumentAsset().fetchDocument(documents.listed().uuid)?.title)
    }

    @Test
    fun aDocumentNotOnTheDeviceIsFetchedWhenTapped() {
        val documents = documents(onServer = true)
        // Taps the row's constraint area, not its icon, which opens the menu instead.
        documents.documentRow().constraint.performClick()
        settle()
        val stored = db.daoDocumentAsset().fetchDocument(documents.listed().uuid)!!
        // The stored file must hold the same bytes the server was given at setup.
        assertEquals(true to "%PDF-1.4 plan", stored.downloaded to File(stored.localFile!!).readText())
    }
}
