/*
 * Robolectric tests whose shell is not signed in when built. Each test changes the fake server's
 * data first and then signs in and syncs. The first test turns off report access in the plan
 * limits and expects the pricing page. The second renames a draft offline through ReportsScreen,
 * stays offline and uploads it. It then expects a snackbar, and the server's title left as it was.
 */
package com.allaNor.siteReports.ui

import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.navigation.ui.fragments.PricingPlanFragment
import com.allaNor.reports.ProjectMenuJobs.shown
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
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
    /**
     * Unlike the other tests, the shell is not signed in here, so each test can edit server data
     * before the first sync.
     */
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    @Test
    fun reportsWithoutPlanShowThePricingPage() {
        // Set on the single plan-limits record before sign-in, so the sync brings the flag down.
        shell.server.list("zb/payment_plan_limits").single().getAsJsonObject("attributes").addProperty("can-access-project-reports", false)
        shell.signIn().awaitSync()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.site_reports_title)

        shell.await("pricing") { activity.shown<PricingPlanFragment>() }
        // The list fragment is never shown; only the pricing page is.
        assertEquals(null, activity.shown<ProjectReportsListFragment>())
    }

    @Test
    fun offlineUploadKeepsTheDraftLocal() {
        val activity = ReportsScreen.open(shell)
        val list = ReportsScreen.list(shell, activity)
        // renameOffline leaves the device offline, so the upload that follows has no network.
        ReportsScreen.renameOffline(shell, list)
        ReportsScreen.rowMenu(shell, list, "Weekly plan", R.id.upload_report)

        shell.await("error") { ReportsScreen.snackbar(activity.window.decorView) }
        // The server record 602 keeps its old title, which proves nothing was sent.
        assertEquals("Weekly draft", shell.server.list("zb/projects/rp/site_reports").single { it.get("id").asString == "602" }.getAsJsonObject("attributes").get("title").asString)
    }
}
