package com.allaNor.siteReports.ui

import com.allaNor.navigation.dto.ProjectMenuType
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
 * submitted ones; uploading a draft made on the device creates it on the server.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SiteReportsJobTest {
    @Test
    fun reportListShowsTheProjectsReportsAndUploadsADraft() {
        val server = signedIn()
        runBlocking { db.daoProject().privateInsert(Project(serverId = "3", name = "Riverside Block A", customerId = "1_7")) }
        db.daoSiteReport().insertOrUpdate(listOf(
            SiteReport(serverId = "601", customerId = "1_7", projectId = "3", uuid = "r601", title = "Daily report", status = ReportState.Submitted),
            SiteReport(serverId = "r602", customerId = "1_7", projectId = "3", uuid = "r602", title = "Weekly draft", hasLocalChanges = true),
            SiteReport(serverId = "603", customerId = "1_7", projectId = "4", uuid = "r603", title = "Other project"),
        ))
        val list = open(ProjectMenuType.ProjectReports).shown<ProjectReportsListFragment>()!!

        assertTrue(waitFor {
            list.adapter.snapshot().items.filter { it.uuid.isNotEmpty() }.map { it.name } == listOf("Weekly draft", "Daily report")
        })
        // "Upload changes" from the draft's menu
        list.viewModel.upload(list.adapter.snapshot().items.first { it.uuid == "r602" })

        assertTrue(waitFor { db.daoSiteReport().select("r602")?.hasLocalChanges == false })
        val held = server.list("7/projects/3/site_reports").last().getAsJsonObject("attributes")
        assertEquals("Weekly draft", held.get("title").asString)
        assertEquals(held.get("uuid").asString, "r602")
    }
}
