package com.allaNor.siteReports.ui

import android.net.Uri
import android.os.Looper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.view.View
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Intent
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.core.base.BaseApp
import com.lorsarix.databinding.LayoutItemTicketSelectableBinding
import java.io.File
import android.view.inputmethod.EditorInfo
import com.allaNor.reports.ProjectMenuJobs.app
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.siteReports.ui.viewer.ProjectReportViewerActivity
import com.lorsarix.R
import com.pspdfkit.forms.TextFormElement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.allaNor.AppShell
import com.allaNor.siteReports.ui.ReportsScreen.titles
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Project menu → Project reports lists the project's synced reports, drafts before
 * submitted ones; a draft renamed offline is sent with its menu's "Upload changes"; a report made
 * from the project's template is filled, given a photo and a ticket, and saved as draft, which
 * the push creates on the server with its ticket and photo; reopened, it is submitted.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SiteReportsJobTest {
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    @Test
    fun reportListShowsTheProjectsReportsAndUploadsADraft() {
        val list = ReportsScreen.list(shell, ReportsScreen.open(shell))
        shell.await("drafts first") { list.titles().takeIf { it == listOf("Weekly draft", "Daily report") } }
        // renamed while offline, the draft is a local change; back online, its menu's "Upload changes" sends it
        ReportsScreen.renameOffline(shell, list)
        ReportsScreen.online(shell, true)
        ReportsScreen.rowMenu(shell, list, "Weekly plan", R.id.upload_report)

        shell.await("uploaded") { shell.server.list("zb/projects/rp/site_reports").single { it.get("id").asString == "602" }.getAsJsonObject("attributes").get("title").asString.takeIf { it == "Weekly plan" } }
    }

    @Test
    fun reportFromTemplateIsSavedAsDraftWithItsTicketAndPhotoThenSubmitted() {
        val server = shell.server
        val activity = ReportsScreen.open(shell)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the device is up longer than the button's double-tap guard
        ReportsScreen.list(shell, activity)
        activity.shown<ProjectReportsListFragment>()!!.dataBinding.projectReportFabButton.performClick()

        // the project's template, downloaded with a first tap, is chosen with the next, and the report named
        val create = shell.await("templates") { activity.shown<ProjectReportCreateFragment>()?.takeIf { it.dataBinding.projectReportsCreateRecyclerView.adapter?.itemCount == 1 } }
        shell.await("template") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            create.dataBinding.projectReportsCreateRecyclerView.itemAt(0).findViewById<View>(R.id.report_template_constraint).performClick()
            create.dataBinding.projectReportsCreateButton.takeIf { it.isEnabled } }
        create.dataBinding.reportNameEditText.editText!!.apply { setText("Monday") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val opened = shadowOf(activity).nextStartedActivity
        val viewer = Robolectric.buildActivity(ProjectReportViewerActivity::class.java, opened).setup().get()
        assertTrue(waitFor { viewer.findViewById<View>(R.id.pspdf__save_draft_button)?.visibility == View.VISIBLE })
        (viewer.document!!.formProvider.formFields.single().formElement as TextFormElement).text = "Sunny"

        // from the report's attachments: the add button's chooser, whose gallery hands back a photo
        // (the user's setting: photos go in without the editor), then a ticket of the project from the tickets page
        (app as BaseApp).settingManager.doNotUsePhotoEdit = true
        viewer.findViewById<View>(R.id.add_media_imageView).performClick()
        assertTrue(waitFor { viewer.shown<ProjectReportAttachmentsFragment>()?.view != null })
        val attachments = viewer.shown<ProjectReportAttachmentsFragment>()!!
        attachments.dataBinding.reportAttachFabButton.performClick()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as MaterialDialog).recyclerView.itemAt(0).performClick() // gallery photos
        val picker = shadowOf(viewer).nextStartedActivityForResult
        shadowOf(viewer).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(app.filesDir, "site.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) })))
        attachments.dataBinding.fragmentSiteReportTicketsBottomNavigation.findViewById<View>(R.id.bottom_menu_tickets).performClick()
        assertTrue(waitFor { attachments.dataBinding.fragmentTicketsPager.currentItem == 1 })
        attachments.dataBinding.reportAttachFabButton.performClick()
        assertTrue(waitFor { viewer.shown<ActionPopupBottomSheetFragment>()?.view != null })
        viewer.shown<ActionPopupBottomSheetFragment>()!!.dataBinding.list.itemAt(1).performClick() // create a new ticket, add an existing one
        assertTrue(waitFor { viewer.shown<ReportAddTicketFragment>()!!.dataBinding.reportTicketAddRecyclerView.adapter!!.itemCount == 1 })
        val add = viewer.shown<ReportAddTicketFragment>()!!
        DataBindingUtil.getBinding<LayoutItemTicketSelectableBinding>(add.dataBinding.reportTicketAddRecyclerView.itemAt(0))!!.ticketMenuCheckBox.performClick()
        add.dataBinding.reportTicketAddFab.performClick()
        assertTrue(waitFor { add.isRemoving || add.view == null })

        // saved as draft once the push the photo began has ended (a sync asked for while another runs is dropped):
        // the push creates it on the server, attaches its ticket and uploads its photo
        shell.awaitSync()
        viewer.findViewById<View>(R.id.pspdf__save_draft_button).performClick()
        assertTrue(waitFor(30) { server.list("zb/projects/rp/site_report_tickets").isNotEmpty() })
        val held = server.list("zb/projects/rp/site_reports").single { it.getAsJsonObject("attributes").get("title")?.asString == "Monday" }
        assertEquals(held.get("id").asString, server.list("zb/projects/rp/site_report_tickets").single().getAsJsonObject("attributes").get("site-report-id").asString)
        assertTrue(waitFor { server.list("zb/projects/rp/site_reports/${held.getAsJsonObject("attributes").get("uuid").asString}/image").size == 1 })

        // reopened and submitted, once that push has ended: the server holds it submitted
        shell.awaitSync()
        val again = Robolectric.buildActivity(ProjectReportViewerActivity::class.java, opened).setup().get()
        assertTrue(waitFor { again.findViewById<View>(R.id.pspdf__submit_button)?.visibility == View.VISIBLE })
        again.findViewById<View>(R.id.pspdf__submit_button).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(waitFor(30) { server.list("zb/projects/rp/site_reports").single { it.get("id") == held.get("id") }.getAsJsonObject("attributes").get("status").asString == "submitted" })
    }
}
