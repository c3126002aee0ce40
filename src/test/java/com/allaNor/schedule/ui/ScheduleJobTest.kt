package com.allaNor.schedule.ui

import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.reports.ProjectMenuJobs.db
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.reports.ProjectMenuJobs.open
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.signedIn
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.core.dto.enums.TaskableType
import com.core.dto.tables.Schedule
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.util.Date
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 21: Project menu → Schedule lists the project's synced root tasks, a phase opens its
 * hierarchy whose tickets page lists its ticket tasks, and the chart is the server's web page, asked for with the user's API key.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleJobTest {
    @Test
    fun scheduleListsTasksOpensAPhaseAndTheChartPage() {
        val server = signedIn()
        db.daoSchedules().insertOrUpdate(listOf(
            Schedule(serverId = "701", customerId = "1_zb", projectId = "rp", title = "Foundations", uuid = "u701", path = "701", startDate = Date(1_700_000_000_000L), endDate = Date(1_700_400_000_000L)),
            Schedule(serverId = "702", customerId = "1_zb", projectId = "rp", title = "Pour", uuid = "u702", path = "701/702", startDate = Date(1_700_000_000_000L), endDate = Date(1_700_086_400_000L),
                parentId = "701", taskableType = TaskableType.Ticket, taskableId = "501"),
        ))
        val activity = open(ProjectMenuType.Schedule)
        val list = activity.shown<ScheduleListFragment>()!!

        assertTrue(waitFor { list.adapter.snapshot().items.map { it.schedule.title } == listOf("Foundations") })

        list.dataBinding.scheduleListRecyclerView.itemAt(0).findViewById<android.view.View>(R.id.cardView).performClick()
        assertTrue(waitFor { activity.shown<ScheduleHierarchyFragment>() != null })
        // the phase's tickets page lists its ticket task
        activity.shown<ScheduleHierarchyFragment>()!!.dataBinding.phaseDetailsPager.currentItem = 1
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ScheduleHierarchyDetailsFragment>()
            .any { it.type == TaskableType.Ticket && it.adapter.snapshot().items.map { d -> d.schedule.title } == listOf("Pour") } })
        activity.onBackPressedDispatcher.onBackPressed()

        list.dataBinding.scheduleListToolbar.menu.performIdentifierAction(R.id.schedule_list_chart, 0)
        assertTrue(waitFor { activity.shown<ScheduleChartFragment>()?.view != null })
        val web = shadowOf(activity.shown<ScheduleChartFragment>()!!.dataBinding.scheduleWebView)
        assertEquals(server.url + "dr/7/3/defects-planning/mobile", web.lastLoadedUrl.substringBefore('?'))
        assertEquals("key-" + server.users.first().id, web.lastAdditionalHttpHeaders["X-AllaNor-API-Key"])
    }
}
