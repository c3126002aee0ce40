package com.allaNor.siteReports.ui

import androidx.navigation.findNavController
import com.allaNor.NavigationActivity
import com.allaNor.navigation.dto.NavigationProjectMenu
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.navigation.ui.fragments.PricingPlanFragment
import com.allaNor.navigation.ui.fragments.ProjectMenuFragment
import com.allaNor.navigation.ui.fragments.ProjectsAccountFragmentDirections
import com.allaNor.reports.ProjectMenuJobs.app
import com.allaNor.reports.ProjectMenuJobs.db
import com.allaNor.reports.ProjectMenuJobs.open
import com.allaNor.reports.ProjectMenuJobs.signedIn
import com.allaNor.reports.ProjectMenuJobs.idle
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.core.dto.info.ProjectInfo
import android.net.ConnectivityManager
import com.core.dto.tables.Project
import com.core.dto.tables.SiteReport
import com.core.widget.emptyPage.ErrorStatus
import com.allaNor.siteReports.dto.uiState.ProjectReportsUIState
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.UnknownHostException
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Rules the site-report job rests on: without a plan that includes site reports the project
 * menu's reports entry shows the pricing page; a draft uploaded while offline stays a local
 * change and the list reports the error.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SiteReportRulesTest {
    @Test
    fun reportsWithoutPlanShowThePricingPage() {
        runBlocking { db.daoProject().privateInsert(Project(serverId = "rp", name = "Riverside Block A", customerId = "1_zb")) }
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        idle()
        activity.findNavController(R.id.navigation_main)
            .navigate(ProjectsAccountFragmentDirections.navigateToProjectMenuFragment("1_zb", "rp", ProjectInfo("1_zb", "Demo", "rp", "Riverside Block A")))
        assertTrue(waitFor { activity.shown<ProjectMenuFragment>()?.view != null })

        activity.shown<ProjectMenuFragment>()!!.viewModel.navigate(NavigationProjectMenu.MenuItem(ProjectMenuType.ProjectReports, "1_zb", "rp"))

        assertTrue(waitFor { activity.shown<PricingPlanFragment>() != null })
        assertEquals(null, activity.shown<ProjectReportsListFragment>())
    }

    @Test
    fun offlineUploadKeepsTheDraftLocal() {
        val server = signedIn()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        db.daoSiteReport().insertOrUpdate(SiteReport(serverId = "r9", customerId = "1_zb", projectId = "rp", uuid = "r9", title = "Draft", hasLocalChanges = true))
        val list = open(ProjectMenuType.ProjectReports).shown<ProjectReportsListFragment>()!!
        assertTrue(waitFor { list.adapter.snapshot().items.any { it.uuid == "r9" } })

        list.viewModel.upload(list.adapter.snapshot().items.first { it.uuid == "r9" })

        assertTrue(waitFor { (list.viewModel.uiState() as StateFlow<ProjectReportsUIState>).value.state.let { it is ErrorStatus && it.error is UnknownHostException } })
        assertEquals(true, db.daoSiteReport().select("r9")?.hasLocalChanges)
        assertTrue(server.requests.none { it.path.contains("site_reports") })
    }
}
