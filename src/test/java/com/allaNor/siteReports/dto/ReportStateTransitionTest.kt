/*
 * Plain JUnit checks of the report permission rules, with no Android runner.
 * ProjectReportPermissionState is built from a flag, a report state, a template and a permission.
 * The own-mode test flips that flag between true and false. ProjectReportTicketUIState decides
 * whether ticket links can change. ProjectReportInfo.menu builds the row menu from a permission
 * and a user id. ProjectReportPermission.create decides whether the user may create reports.
 */
package com.allaNor.siteReports.dto

import com.allaNor.siteReports.dto.enums.ProjectReportMenu
import com.allaNor.siteReports.dto.uiState.ProjectReportTicketUIState
import com.core.dto.embedded.ProjectReportPermission
import com.core.dto.enums.ReportState
import com.core.dto.enums.UserType
import com.core.dto.info.ProjectReportInfo
import com.core.dto.tables.SiteReportTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A report moves from draft to submitted: what the viewer and the list allow in each state.
 */
class ReportStateTransitionTest {

    /**
     * Allows images and tickets, so the test can check that these flags still hold on a submitted
     * report.
     */
    private val template = SiteReportTemplate(supportImage = true, allowTickets = true)
    /**
     * The tests call edit and delete mode 2 "editAny" and mode 1 "own".
     */
    private val editAny = ProjectReportPermission(createMode = 1, editMode = 2, deleteMode = 2, userType = UserType.NormalUser)

    @Test
    fun submittingEndsEditingButNotDeletion() {
        val draft = ProjectReportPermissionState(true, ReportState.Draft, template, editAny)
        val submitted = ProjectReportPermissionState(true, ReportState.Submitted, template, editAny)

        assertTrue(draft.editable)
        assertFalse(submitted.editable)
        // Submitting ends editing, but deletion is still allowed under the same permission.
        assertTrue(submitted.deletable)
        assertTrue(submitted.supportImage && submitted.allowTickets)
        // Ticket links may only change while the report is a draft
        assertTrue(ProjectReportTicketUIState(reportState = ReportState.Draft).editable())
        assertFalse(ProjectReportTicketUIState(reportState = ReportState.Submitted).editable())
    }

    @Test
    fun ownModeFollowsAuthorshipAndSubcontractorKeepsOwnReports() {
        val own = ProjectReportPermission(editMode = 1, deleteMode = 1, userType = UserType.NormalUser)
        assertTrue(ProjectReportPermissionState(true, ReportState.Draft, template, own).editable)
        // In own mode with the flag false, the report can be neither edited nor deleted.
        assertFalse(ProjectReportPermissionState(false, ReportState.Draft, template, own).editable)
        assertFalse(ProjectReportPermissionState(false, ReportState.Draft, template, own).deletable)

        // No modes at all, yet a subcontractor with the flag true may still edit.
        val none = ProjectReportPermission(userType = UserType.SubContractor)
        assertTrue(ProjectReportPermissionState(true, ReportState.Draft, template, none).editable)
        assertFalse(ProjectReportPermissionState(false, ReportState.Draft, template, none).editable)
    }

    @Test
    fun listMenuOfOwnDraftAndOfSubmittedReports() {
        // A watcher with no modes, so the menu comes only from the author id "me", the state and
        // the change flag.
        val noRights = ProjectReportPermission(userType = UserType.Watcher)
        val ownDraft = ProjectReportInfo(uuid = "r1", authorId = "me", status = ReportState.Draft, hasChanged = true)
        // The list is compared with its order, so the menu's entry order is part of the rule.
        assertEquals(
            listOf(ProjectReportMenu.DeleteReport, ProjectReportMenu.EditReport, ProjectReportMenu.DuplicateReport, ProjectReportMenu.UploadChanges),
            ownDraft.menu(noRights, "me")
        )

        // Submitted: an own report no longer passes as a draft; with photos the image PDF is offered
        val ownSubmitted = ownDraft.copy(status = ReportState.Submitted, hasChanged = false, photos = 2)
        // With photos set to 2 and no changes, only the image PDF download is offered.
        assertEquals(listOf(ProjectReportMenu.DownloadReportWithImage), ownSubmitted.menu(noRights, "me"))
        // Still processing on the server: no image PDF yet
        assertEquals(emptyList<ProjectReportMenu>(), ownSubmitted.copy(isProcessing = true).menu(noRights, "me"))
    }

    @Test
    fun watchersNeverCreateWhateverTheMode() {
        // The watcher is refused even with create mode 1. The owner with mode 2 is refused too, so
        // mode 2 does not grant creation.
        assertFalse(ProjectReportPermission(createMode = 1, userType = UserType.Watcher).create())
        assertTrue(ProjectReportPermission(createMode = 1, userType = UserType.SubContractor).create())
        assertFalse(ProjectReportPermission(createMode = 2, userType = UserType.Owner).create())
    }
}
