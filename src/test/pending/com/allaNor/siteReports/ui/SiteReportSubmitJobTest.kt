package com.allaNor.siteReports.ui

import com.allaNor.navigation.dto.ProjectMenuType
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.databinding.DataBindingUtil
import com.allaNor.siteReports.dto.navigation.NavigationReportAttachment
import com.allanor.mediaPicker.dto.Media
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
 * PENDING (job 16, submit). Found: (1) with edit mode 1 the reopened draft is not the user's own
 * (the push's answer carries no author-id, and the seeded user "u1" is not the stand-in's user),
 * so it opens read-only; initLayout then runs twice (default state, loaded state), each adding a
 * keyboard listener, one hiding the bar, the other showing it, and each layout toggles it again:
 * frame after frame (edit mode 2 here avoids it). (2) submitting throws
 * ProjectReportSubmittedAttachmentException: canSubmit counts the local ticket link (server_id ==
 * uuid); attach_tickets sends only ticket uuids, and the links fetched back from the server carry
 * the server's own uuids, so updateServerIds never matches the local row.
 *
 * Job 16: Project menu → Project reports lists the project's synced reports, drafts before
 * submitted ones; uploading a draft made on the device creates it on the server; a report made
 * from a server template is filled, given a ticket and a photo, saved as draft and submitted.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SiteReportSubmitJobTest {
    @Test
    fun reportFromTemplateIsDraftedAndSubmittedWithTicketAndPhoto() {
        val server = signedIn()
        val form = File(app.filesDir, "77.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\n2 0 obj << /FT /Tx /T (weather) >> endobj\n%%EOF\n") }
        listOf("t0", "t1").forEach { server.put("7/projects/3/tickets", "tickets", "9$it", "uuid" to it) }
        SignedInProject.seed(app).apply {
            openHelper.writableDatabase.execSQL("update projects set site_reports_create_mode = 1, site_reports_edit_mode = 2")
            daoSiteReportTemplate().insertReport(SiteReportTemplate(serverId = "77", customerId = "1_7", uuid = "77", title = "Daily",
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

        // from the report's attachments: a photo the gallery hands back and a ticket of the project
        viewer.findViewById<View>(R.id.add_media_imageView).performClick()
        assertTrue(waitFor { viewer.shown<ProjectReportAttachmentsFragment>()?.view != null })
        val attachments = viewer.shown<ProjectReportAttachmentsFragment>()!!
        attachments.onImageFileSelected(listOf(Media(Uri.fromFile(File(app.filesDir, "site.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }))))
        attachments.viewModel.navigate(NavigationReportAttachment.AddExistingTicket())
        assertTrue(waitFor { viewer.shown<ReportAddTicketFragment>()!!.dataBinding.reportTicketAddRecyclerView.adapter!!.itemCount == 2 })
        val add = viewer.shown<ReportAddTicketFragment>()!!
        DataBindingUtil.getBinding<LayoutItemTicketSelectableBinding>(add.dataBinding.reportTicketAddRecyclerView.itemAt(0))!!.ticketMenuCheckBox.performClick()
        add.dataBinding.reportTicketAddFab.performClick()
        assertTrue(waitFor { add.isRemoving || add.view == null })

        // saved as draft: pushed with its ticket; reopened and submitted
        viewer.findViewById<View>(R.id.pspdf__save_draft_button).performClick()
        fun held() = server.list("7/projects/3/site_reports").singleOrNull { it.getAsJsonObject("attributes").get("title")?.asString == "Monday" }?.getAsJsonObject("attributes")
        assertTrue(waitFor(30) { held() != null && server.list("7/projects/3/site_report_tickets").isNotEmpty() })
        val again = Robolectric.buildActivity(ProjectReportViewerActivity::class.java, opened).setup().get()
        assertTrue(waitFor { again.findViewById<View>(R.id.pspdf__submit_button)?.visibility == View.VISIBLE })
        again.findViewById<View>(R.id.pspdf__submit_button).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(waitFor(30) { held()?.get("status")?.asString == "submitted" })
        assertEquals(1, server.list("7/projects/3/site_reports/${held()!!.get("uuid").asString}/image").size)
    }
}
