package com.allaNor.ui.ticketDetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.documents.document.DocumentsFragment
import com.allaNor.ui.documents.document.dialog.DocumentsCreateDialog
import com.core.dto.CellType
import com.lorsarix.databinding.DialogFragmentCreateDocumentBinding
import com.lorsarix.databinding.FragmentDialogDocumentsBinding
import com.lorsarix.databinding.LayoutItemDocumentsAssetsBinding
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Job 11: a document added from a ticket's details reaches the server with the ticket's sync; renamed in the list, the server holds the new title. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketDocumentJobTest {
    @Test
    fun documentIsAddedAndRenamed() {
        val shell = AppShell()
        val (app, server) = shell.app to shell.server
        val activity = shell.ticketsPage()
        val details = activity.openTicket("Crack in wall")
        details.tapCell(CellType.Documents)
        val documents = activity.fragments().filterIsInstance<DocumentsFragment>().single()
        DataBindingUtil.getBinding<FragmentDialogDocumentsBinding>(documents.requireView())!!.documentsListFabButton.performClick()
        settle()
        val create = activity.fragments().filterIsInstance<DocumentsCreateDialog>().single()
        val form = DataBindingUtil.getBinding<DialogFragmentCreateDocumentBinding>(create.requireView())!!
        // the file picker answers with a PDF
        val pdf = Uri.parse("content://files/site-plan.pdf")
        shadowOf(app.contentResolver).registerInputStream(pdf, "%PDF-1.4 plan".byteInputStream())
        form.uploadConstraint.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pdf))
        form.documentTitleEditText.editText!!.setText("Site plan")
        form.okButton.performClick()
        settle()
        // closing the ticket hands it and its new document to the sync
        details.tapSave()
        shell.awaitSync()
        fun titles() = server.list("zb/projects/rp/documents").map { it.getAsJsonObject("attributes").let { a -> a.get("ticket-id").asString to a.get("title").asString } }
        assertEquals(listOf(CRACK to "Site plan"), titles())

        activity.openTicket("Crack in wall").tapCell(CellType.Documents)
        val list = DataBindingUtil.getBinding<FragmentDialogDocumentsBinding>(activity.fragments().filterIsInstance<DocumentsFragment>().last().requireView())!!.rvDocuments
        DataBindingUtil.getBinding<LayoutItemDocumentsAssetsBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.iconImageView.performClick()
        settle()
        val menu = activity.fragments().filterIsInstance<ActionPopupBottomSheetFragment>().single()
        views(menu.requireView()).filterIsInstance<RecyclerView>().single().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        val rename = ShadowDialog.getLatestDialog() as DialogInputText
        rename.binding.inputEditText.editText!!.setText("Site plan rev B")
        rename.binding.inputTextActionButton.performClick()
        settle()
        server.stop()
        assertEquals(listOf(CRACK to "Site plan rev B"), titles())
    }
}
