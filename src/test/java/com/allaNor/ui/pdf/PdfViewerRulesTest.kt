/*
 * Checks the rules of PdfViewerViewModelImpl and ExportAttachTicketViewModelImpl directly, without
 * screens, by feeding them navigation events and reading their LiveData after the main looper
 * idles. The viewer's use cases are fakes: permission always succeeds, share always fails, and
 * update fails on an empty name and records every other name in saved. Uploading always fails, so
 * no path here can depend on an upload succeeding.
 */
package com.allaNor.ui.pdf

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.allaNor.ui.pdf.dto.NavigationPdfViewer
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.allaNor.ui.pdf.useCases.UseCasePdfViewer
import com.allaNor.ui.pdf.viewModels.PdfViewerViewModelImpl
import com.core.dto.embedded.PermissionDocuments
import com.core.dto.tables.DocumentAsset
import com.core.useCase.UseCaseCreateDocument
import com.core.useCase.UseCaseTicket
import com.core.utils.exception.ErrorException
import com.lorsarix.R
import com.lorsarix.ui.exportPdf.dto.NavigationAttachTicket
import com.lorsarix.ui.exportPdf.viewModel.ExportAttachTicketViewModelImpl
import com.lorsarix.ui.main.dto.CreateDocument
import com.pspdfkit.document.PdfDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The rules the PDF viewer and its attach dialog rest on: when leaving asks first, what a save and an attach need. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfViewerRulesTest {
    /**
     * Every name that update accepts, in call order; it lets a test see which document a Save
     * wrote.
     */
    private val saved = mutableListOf<String>()
    private val viewerUseCase = object : UseCasePdfViewer {
        override suspend fun permission(customerId: String, projectId: String) = Result.success(PermissionDocuments())
        override suspend fun share(document: PdfDocument?) = Result.failure<File>(NullPointerException())
        // The only failure is an empty name, with the message "no document", which the
        // failing-save check reads back.
        override suspend fun update(document: PdfDocument?, name: String) =
            if (name.isEmpty()) Result.failure(IllegalStateException("no document")) else Result.success(Unit).also { saved.add(name) }
    }
    private val noUpload = object : UseCaseCreateDocument {
        override suspend fun invoke(document: CreateDocument?, file: File) = Result.failure<DocumentAsset>(IllegalStateException())
    }

    /**
     * Builds the view model from a SavedStateHandle under the keys it reads: whether the viewer
     * shows a ticket document, and its PdfViewerData.
     */
    private fun viewer(isDocument: Boolean, data: PdfViewerData) = PdfViewerViewModelImpl(
        SavedStateHandle(mapOf("bundle_is_document_key" to isDocument, "bundle_data_value_key" to data)), viewerUseCase, noUpload)

    /**
     * Navigates, idles the main looper so that posted results land, then reads through the given
     * lambda on the same view model.
     */
    private fun <T> PdfViewerViewModelImpl.after(event: NavigationPdfViewer, read: PdfViewerViewModelImpl.() -> T): T {
        navigate(event); shadowOf(Looper.getMainLooper()).idle(); return read()
    }

    @Test
    fun leavingAnEditedDocumentAsksFirstAndSavingUpdatesItsRevision() {
        val edited = viewer(true, PdfViewerData(uuid = "doc-1", editable = true))
        // Marks the document as changed first, so the next BackPressed has an unsaved edit to ask
        // about.
        edited.navigate(NavigationPdfViewer.Updated(true))
        assertEquals(NavigationPdfViewer.Confirm, edited.after(NavigationPdfViewer.BackPressed) { navigation().value })
        assertEquals(NavigationPdfViewer.Close, edited.after(NavigationPdfViewer.Save()) { navigation().value })
        // The saved name is the data's uuid "doc-1", so Save passes the uuid to update.
        assertEquals(listOf("doc-1"), saved)
        // not a ticket document, or a read-only one: back closes at once, whatever changed
        for (other in listOf(viewer(false, PdfViewerData(editable = true)), viewer(true, PdfViewerData(editable = false)))) {
            // The same change is made, yet without both the document flag and editable set, back
            // gives Close instead of Confirm.
            other.navigate(NavigationPdfViewer.Updated(true))
            assertEquals(NavigationPdfViewer.Close, other.after(NavigationPdfViewer.BackPressed) { navigation().value })
        }
        // a save that fails leaves the viewer open and reports the error
        val unsaved = viewer(true, PdfViewerData(editable = true))
        // No uuid is given here, and the fake fails only on an empty name, so this "no document"
        // error shows the save reached update with an empty name and surfaced the failure through
        // errorHandler.
        assertEquals("no document", unsaved.after(NavigationPdfViewer.Save()) { errorHandler().value }?.message)
    }

    @Test
    fun attachingNeedsATitleThenATicket() {
        // Only comments and a view fetch answer; failedList and fetchMedias throw, so any call to
        // them fails the test.
        val tickets = object : UseCaseTicket {
            override suspend fun pushComment(comment: com.core.dto.tables.Comment) = Result.success(Any())
            override suspend fun fetchView(uuid: String) = Result.success(null)
            override fun failedList(customerId: String) = throw UnsupportedOperationException()
            override fun fetchMedias(ticketUUID: String) = throw UnsupportedOperationException()
        }
        // The ticket under test is the parentId of the data; an empty string stands for no ticket
        // picked.
        fun dialog(ticket: String) = ExportAttachTicketViewModelImpl(
            SavedStateHandle(mapOf("bundle_data_value_key" to CreateDocument(PdfViewerData("1_zb", "rp", title = "Plan", parentId = ticket)))), tickets)
        fun ExportAttachTicketViewModelImpl.save(title: String): Any? {
            navigate(NavigationAttachTicket.SaveButton(title)); shadowOf(Looper.getMainLooper()).idle()
            // Gives the error's string resource when the save was refused, otherwise the
            // navigation value, so one call covers both outcomes.
            return (error().value as? ErrorException)?.resource ?: navigation().value
        }
        // The ticket is set and the title empty: the empty-fields error comes first.
        assertEquals(R.string.report_error_empty_fields, dialog("t-1").save(""))
        // A title but an empty ticket gives no_ticket_selected, so the title is checked before the
        // ticket.
        assertEquals(R.string.no_ticket_selected, dialog("").save("Signed plan"))
        val finish = dialog("t-1").save("Signed plan") as NavigationAttachTicket.Finish
        // The Finish event carries the typed title and the parentId, "t-1", as the document's
        // ticket uuid.
        assertEquals("Signed plan" to "t-1", finish.document.title to finish.document.ticketUUID)
    }
}
