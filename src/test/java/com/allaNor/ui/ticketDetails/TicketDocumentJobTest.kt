package com.allaNor.ui.ticketDetails

import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import com.allaNor.AppShell
import com.allaNor.ui.documents.document.DocumentsFragment
import com.core.dto.CellType
import com.lorsarix.databinding.FragmentDialogDocumentsBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A document added from a ticket's details reaches the server with the ticket's sync; renamed in the list, the server holds the new title. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketDocumentJobTest {
    @Test
    fun documentIsAddedAndRenamed() {
        val shell = AppShell()
        val server = shell.server
        val activity = shell.ticketsPage()
        val details = activity.openTicket("Crack in wall")
        details.tapCell(CellType.Documents)
        val documents = activity.fragments().filterIsInstance<DocumentsFragment>().single()
        documents.addDocument("Site plan")
        // a finger closes the documents, then the ticket (its close icon hands it and its new document to the sync)
        touch(views(DataBindingUtil.getBinding<FragmentDialogDocumentsBinding>(documents.requireView())!!.documentsTicketToolbar).filterIsInstance<ImageButton>().single())
        details.touchClose()
        shell.awaitSync()
        fun titles() = server.list("zb/projects/rp/documents").map { it.getAsJsonObject("attributes").let { a -> a.get("ticket-id").asString to a.get("title").asString } }
        assertEquals(listOf(CRACK to "Site plan"), titles())

        activity.openTicket("Crack in wall").tapCell(CellType.Documents)
        activity.fragments().filterIsInstance<DocumentsFragment>().last().renameDocument("Site plan rev B")
        server.stop()
        assertEquals(listOf(CRACK to "Site plan rev B"), titles())
    }
}
