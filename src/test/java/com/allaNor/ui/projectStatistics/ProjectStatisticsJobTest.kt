package com.allaNor.ui.projectStatistics

import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.reports.ProjectMenuJobs.db
import com.allaNor.reports.ProjectMenuJobs.open
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.core.dto.enums.TicketStatus
import com.core.dto.tables.Project
import com.core.dto.tables.Tickets
import com.lorsarix.start.AppStartRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 20: Project menu → Statistics counts the synced tickets of the project by status on screen. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProjectStatisticsJobTest {
    @Test
    fun statisticsCountTheProjectsTicketsByStatus() {
        runBlocking {
            db.daoProject().privateInsert(Project(serverId = "3", name = "Riverside Block A", customerId = "1_7"))
            listOf(TicketStatus.OPEN, TicketStatus.OPEN, TicketStatus.RESOLVED).forEachIndexed { i, status ->
                db.daoTicket().insert(Tickets(uuid = "t$i", serverId = "50$i", customerId = "1_7", projectId = "3", statusId = status))
            }
        }
        val screen = open(ProjectMenuType.Statistics).shown<ProjectStatisticFragment>()!!

        assertTrue(waitFor { screen.dataBinding.stateOpenTextView.text == "2" })
        assertEquals("1", screen.dataBinding.stateResolvedTextView.text.toString())
        assertEquals("0", screen.dataBinding.stateClosedTextView.text.toString())
    }
}
