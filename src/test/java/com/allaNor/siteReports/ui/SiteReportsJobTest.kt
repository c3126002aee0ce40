package com.allaNor.siteReports.ui

import com.allaNor.navigation.dto.ProjectMenuType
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
import com.allaNor.tickets.SignedInProject
import com.core.dto.tables.SiteReportTemplate
import com.lorsarix.R
import com.pspdfkit.forms.TextFormElement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.allaNor.reports.ProjectMenuJobs.db
import com.allaNor.reports.ProjectMenuJobs.open
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.signedIn
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.core.dto.enums.ReportState
import com.core.dto.tables.Project
import com.core.dto.tables.SiteReport
import com.lorsarix.start.AppStartRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 16: Project menu → Project reports lists the project's synced reports, drafts before
 * submitted ones; uploading a draft made on the device creates it on the server; a report made
 * from the project's template is filled, given a photo and a ticket, and saved as draft, which
 * the push creates on the server with its ticket and photo; reopened, it is submitted.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SiteReportsJobTest {
    @Test
    fun reportListShowsTheProjectsReportsAndUploadsADraft() {
        val server = signedIn()
        runBlocking { db.daoProject().privateInsert(Project(serverId = "rp", name = "Riverside Block A", customerId = "1_zb")) }
        db.daoSiteReport().insertOrUpdate(listOf(
            SiteReport(serverId = "601", customerId = "1_zb", projectId = "rp", uuid = "r601", title = "Daily report", status = ReportState.Submitted),
            SiteReport(serverId = "r602", customerId = "1_zb", projectId = "rp", uuid = "r602", title = "Weekly draft", hasLocalChanges = true),
            SiteReport(serverId = "603", customerId = "1_zb", projectId = "4", uuid = "r603", title = "Other project"),
        ))
        val list = open(ProjectMenuType.ProjectReports).shown<ProjectReportsListFragment>()!!

        assertTrue(waitFor {
            list.adapter.snapshot().items.filter { it.uuid.isNotEmpty() }.map { it.name } == listOf("Weekly draft", "Daily report")
        })
        // "Upload changes" from the draft's menu
        list.viewModel.upload(list.adapter.snapshot().items.first { it.uuid == "r602" })

        assertTrue(waitFor { db.daoSiteReport().select("r602")?.hasLocalChanges == false })
        val held = server.list("zb/projects/rp/site_reports").last().getAsJsonObject("attributes")
        assertEquals("Weekly draft", held.get("title").asString)
        assertEquals(held.get("uuid").asString, "r602")
    }

    @Test
    fun reportFromTemplateIsSavedAsDraftWithItsTicketAndPhotoThenSubmitted() {
        val server = signedIn()
        val form = File(app.filesDir, "77.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\n2 0 obj << /FT /Tx /T (weather) >> endobj\n%%EOF\n") }
        listOf(0, 1).forEach { server.put("zb/projects/rp/tickets", "tickets", "50$it", "uuid" to "t$it") } // the seeded tickets
        SignedInProject.seed(app).apply {
            openHelper.writableDatabase.execSQL("update projects set site_reports_create_mode = 1, site_reports_edit_mode = 1") // the user's own reports
            openHelper.writableDatabase.execSQL("update users set server_id = ? where current_user = 1", arrayOf(server.users.single().id))
            daoSiteReportTemplate().insertReport(SiteReportTemplate(serverId = "77", customerId = "1_zb", uuid = "77", title = "Daily",
                supportImage = true, allowTickets = true, localFile = form.path, downloaded = true))
        }
        val activity = open(ProjectMenuType.ProjectReports)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the device is up longer than the button's double-tap guard
        activity.shown<ProjectReportsListFragment>()!!.dataBinding.projectReportFabButton.performClick()

        // the project's (downloaded) template is chosen and the report named
        assertTrue(waitFor { activity.shown<ProjectReportCreateFragment>()!!.dataBinding.projectReportsCreateRecyclerView.adapter!!.itemCount == 1 })
        val create = activity.shown<ProjectReportCreateFragment>()!!
        create.dataBinding.projectReportsCreateRecyclerView.itemAt(0).findViewById<View>(R.id.report_template_constraint).performClick()
        assertTrue(waitFor { create.dataBinding.projectReportsCreateButton.isEnabled })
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
        assertTrue(waitFor { viewer.shown<ReportAddTicketFragment>()!!.dataBinding.reportTicketAddRecyclerView.adapter!!.itemCount == 2 })
        val add = viewer.shown<ReportAddTicketFragment>()!!
        DataBindingUtil.getBinding<LayoutItemTicketSelectableBinding>(add.dataBinding.reportTicketAddRecyclerView.itemAt(0))!!.ticketMenuCheckBox.performClick()
        add.dataBinding.reportTicketAddFab.performClick()
        assertTrue(waitFor { add.isRemoving || add.view == null })

        // saved as draft: the push creates it on the server, attaches its ticket and uploads its photo
        viewer.findViewById<View>(R.id.pspdf__save_draft_button).performClick()
        assertTrue(waitFor(30) { server.list("zb/projects/rp/site_report_tickets").isNotEmpty() })
        val held = server.list("zb/projects/rp/site_reports").single { it.getAsJsonObject("attributes").get("title")?.asString == "Monday" }
        assertEquals(held.get("id").asString, server.list("zb/projects/rp/site_report_tickets").single().getAsJsonObject("attributes").get("site-report-id").asString)
        assertTrue(waitFor { server.list("zb/projects/rp/site_reports/${held.getAsJsonObject("attributes").get("uuid").asString}/image").size == 1 })

        // reopened and submitted: the server holds it submitted
        val again = Robolectric.buildActivity(ProjectReportViewerActivity::class.java, opened).setup().get()
        assertTrue(waitFor { again.findViewById<View>(R.id.pspdf__submit_button)?.visibility == View.VISIBLE })
        again.findViewById<View>(R.id.pspdf__submit_button).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(waitFor(30) { server.list("zb/projects/rp/site_reports").single { it.get("id") == held.get("id") }.getAsJsonObject("attributes").get("status").asString == "submitted" })
    }
}
