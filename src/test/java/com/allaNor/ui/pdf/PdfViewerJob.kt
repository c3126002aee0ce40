package com.allaNor.ui.pdf

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.allaNor.AppShell
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.template.ui.ReportTemplateDialogFragment
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.ticketDetails.openTicket
import com.allaNor.ui.ticketDetails.ticketsPage
import com.lorsarix.R
import com.pspdfkit.ui.PdfActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The PDF viewer as the user reaches it: signed in and synced, the demo ticket's PDF report, which the server makes. */
object PdfViewerJob {
    fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }

    fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Tickets page → "Crack in wall" → its toolbar's PDF report, without template, named "Crack report": the viewer on the server's PDF. */
    fun openReport(shell: AppShell): PdfViewerActivity {
        val activity = shell.ticketsPage()
        activity.openTicket("Crack in wall").requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar).menu
            .performIdentifierAction(R.id.menu_ticket_details_create_pdf_report, 0)
        val templates = shell.await("templates") { activity.shown<ReportTemplateDialogFragment>()?.takeIf { it.adapter.itemCount > 0 } }
        templates.dataBinding.fileNameEditText.editText!!.setText("Crack report")
        templates.dataBinding.templateSelectionRecyclerView.itemAt(0).findViewById<View>(R.id.constraint).performClick()
        templates.dataBinding.reportTemplateSaveFab.performClick()
        return Robolectric.buildActivity(PdfViewerActivity::class.java, shell.await("viewer") { shadowOf(activity).nextStartedActivity }).setup().get()
    }

    /** Share in the viewer's toolbar, then the share sheet's row [id]. */
    fun share(viewer: PdfViewerActivity, id: Int) {
        shadowOf(viewer).clickMenuItem(PdfActivity.MENU_OPTION_SHARE)
        var item: View? = null
        idleUntil {
            val sheet = viewer.supportFragmentManager.fragments.filterIsInstance<ActionPopupBottomSheetFragment>().firstOrNull()
            item = sheet?.view?.let {
                val row = sheet.items.indexOfFirst { it.uniqueId == id }
                val list = sheet.dataBinding.list.apply { scrollToPosition(row); measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
                list.findViewHolderForAdapterPosition(row)?.itemView
            }
            item != null
        }
        item!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
