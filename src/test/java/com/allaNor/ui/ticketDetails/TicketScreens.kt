package com.allaNor.ui.ticketDetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.documents.document.DocumentsFragment
import com.allaNor.ui.documents.document.dialog.DocumentsCreateDialog
import com.lorsarix.databinding.DialogFragmentCreateDocumentBinding
import com.lorsarix.databinding.FragmentDialogDocumentsBinding
import com.lorsarix.databinding.LayoutItemDocumentsAssetsBinding
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputText
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.dialogs.shortText.ShortTextDialogFragment
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import com.core.dto.CellType
import com.lorsarix.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a user does on the tickets screens, for the job tests: wait, find, tap a cell, type, save. */
fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }

/** Signed in, the first sync run: project menu → Tickets, the tickets page, once the push the start began has ended (a sync asked for while another runs is dropped). */
fun AppShell.ticketsPage(): NavigationActivity {
    signIn().awaitSync()
    return Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { menuEntry(it, R.string.projectoverview_defects); settle(); awaitSync() }
}

/** The demo ticket's uuid ("Crack in wall", server id 501). */
const val CRACK = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01"

/** The server's second ticket on the demo layer, "Leak". */
fun AppShell.leak() = server.put("zb/projects/rp/tickets", "tickets", "502", "uuid" to "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a02", "subject" to "Leak", "project-id" to "rp", "customer-id" to "zb", "component-id" to "11", "ticket-type-id" to "21", "status-id" to "lm")

/** On the tickets page: the row showing [title] tapped, its ticket's details. */
fun FragmentActivity.openTicket(title: String): TicketDetailsFragment {
    val list = fragments().filterIsInstance<TicketListFragment>().single().requireView()
    tapText(views(list).filterIsInstance<RecyclerView>().first(), title)
    return fragments().filterIsInstance<TicketDetailsFragment>().single()
}

fun FragmentActivity.fragments(): List<Fragment> = all(supportFragmentManager.fragments)

private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

/** The texts shown on screen by the rows a list has laid out (none without a layout manager). */
fun RecyclerView.rowTexts(): List<String> =
    (0 until childCount).flatMap { views(getChildAt(it)) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

/** Scrolls the list until a row shows [text]. */
fun RecyclerView.scrollToText(text: String) = repeat(20) { if (text !in rowTexts()) { scrollBy(0, height / 2); settle() } }

/** Taps the text shown under [root] (the nearest view around it that takes clicks). */
fun tapText(root: View, text: String) {
    var v: View? = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    settle()
}

/** Touches the middle of the text shown under [root], down then up on its window, as a finger does: the view that takes touches there gets them. */
fun touchText(root: View, text: String) = touch(views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text })

/** Touches the middle of [shown], down then up on its window, as a finger does. */
fun touch(shown: View) {
    val at = IntArray(2).also { shown.getLocationInWindow(it) }
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        shown.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + shown.width / 2f, at[1] + shown.height / 2f, 0))
    }
    settle()
}

/** Scrolls the first list under [root] to the row showing [text] and taps it. */
fun tapRow(root: View, text: String) {
    views(root).filterIsInstance<RecyclerView>().first().scrollToText(text)
    tapText(root, text)
}

/** Scrolls the ticket details list to the cell of the given type and taps its row (its `constraint` area where it has one: a cell's play or clear button may come first; else the outermost view of it that takes clicks). */
fun TicketDetailsFragment.tapCell(type: CellType) {
    val cells = views(requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
    val position = { (cells.adapter as RvAdapterCell).currentList.indexOfFirst { it.type == type } }
    repeat(5) { if (cells.findViewHolderForAdapterPosition(position()) == null) { cells.scrollToPosition(position()); settle() } }
    val row = views(cells.findViewHolderForAdapterPosition(position())!!.itemView).filter { it.hasOnClickListeners() }
    (row.firstOrNull { it.id == R.id.constraint } ?: row.first()).performClick()
    settle()
}

/** Taps the title cell, types the title in the text dialog and saves it there. */
fun TicketDetailsFragment.enterTitle(title: String) {
    tapCell(CellType.Subject)
    val dialog = requireActivity().fragments().filterIsInstance<ShortTextDialogFragment>().single()
    dialog.requireView().findViewById<EditText>(R.id.dialog_short_text_value_editText).setText(title)
    views(dialog.requireView()).filterIsInstance<Toolbar>().single().menu.performIdentifierAction(R.id.menu_short_text_save_button, 0)
    settle()
}

/** A finger on the close icon of the details' toolbar: the ticket is closed and handed to the sync. */
fun TicketDetailsFragment.touchClose() = touch(views(requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar)).filterIsInstance<ImageButton>().single())

fun TicketDetailsFragment.tapSave() {
    requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar).menu.performIdentifierAction(R.id.menu_ticket_details_save, 0)
    settle()
}

/** On the ticket's documents screen, by finger: the add button, a PDF picked in the file picker, its title typed, "Create document". */
fun DocumentsFragment.addDocument(title: String) {
    val activity = requireActivity()
    touch(DataBindingUtil.getBinding<FragmentDialogDocumentsBinding>(requireView())!!.documentsListFabButton)
    val form = DataBindingUtil.getBinding<DialogFragmentCreateDocumentBinding>(activity.fragments().filterIsInstance<DocumentsCreateDialog>().single().requireView())!!
    val pdf = Uri.parse("content://files/site-plan.pdf")
    shadowOf(activity.contentResolver).registerInputStream(pdf, "%PDF-1.4 plan".byteInputStream())
    touch(form.uploadConstraint)
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pdf))
    form.documentTitleEditText.editText!!.setText(title)
    touchText(form.root, getString(R.string.create_document))
}

/** On the ticket's documents screen: the first document's row (or its icon, for its menu). */
fun DocumentsFragment.documentRow(): LayoutItemDocumentsAssetsBinding =
    DataBindingUtil.getBinding<LayoutItemDocumentsAssetsBinding>(DataBindingUtil.getBinding<FragmentDialogDocumentsBinding>(requireView())!!.rvDocuments.findViewHolderForAdapterPosition(0)!!.itemView)!!

/** The first document's menu, its "edit title" entry, [title] typed in the dialog and saved. */
fun DocumentsFragment.renameDocument(title: String) {
    documentRow().iconImageView.performClick()
    settle()
    tapText(requireActivity().fragments().filterIsInstance<ActionPopupBottomSheetFragment>().single().requireView(), getString(R.string.edit_title))
    val rename = ShadowDialog.getLatestDialog() as DialogInputText
    rename.binding.inputEditText.editText!!.setText(title)
    rename.binding.inputTextActionButton.performClick()
    settle()
}
