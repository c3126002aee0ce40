package com.allaNor.ui.projectDetails

import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.reports.ProjectMenuJobs.db
import com.allaNor.reports.ProjectMenuJobs.open
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.allaNor.ui.projectDetails.fragments.ProjectDetailsFragment
import com.allaNor.ui.projectDetails.fragments.TicketLocationDialogFragment
import com.core.dto.tables.Customer
import com.core.dto.tables.Project
import com.lorsarix.start.AppStartRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 19: Project menu → Project details shows the synced project; its GPS row opens the ticket location map. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProjectDetailsJobTest {
    @Test
    fun detailsShowTheProjectAndOpenTheTicketLocationMap() {
        runBlocking {
            db.daoCustomer().insert(Customer(serverId = "1_7", companyName = "Demo Construction"))
            db.daoProject().privateInsert(Project(serverId = "3", name = "Riverside Block A", customerId = "1_7"))
        }
        val activity = open(ProjectMenuType.ProjectDetails)
        val screen = activity.shown<ProjectDetailsFragment>()!!

        assertTrue(waitFor { screen.dataBinding.project?.name == "Riverside Block A" })
        screen.dataBinding.projectDetailsInfo.llShowTicketWithGps.performClick()
        assertTrue(waitFor { activity.shown<TicketLocationDialogFragment>()?.projectId == "3" })
    }
}
