package com.allaNor.ui.projectDetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.ui.projectDetails.fragments.ProjectDetailsFragment
import com.allaNor.ui.projectDetails.fragments.TicketLocationDialogFragment
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 19: Project menu → Project details shows the synced project; its GPS row opens the ticket location map. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProjectDetailsJobTest {
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun detailsShowTheProjectAndOpenTheTicketLocationMap() {
        shell.signIn().awaitSync()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.project_details)
        val screen = shell.await("project details") { activity.shown<ProjectDetailsFragment>()?.takeIf { "Hamburg" in it.requireView().texts() } }

        val info = screen.dataBinding.projectDetailsInfo
        assertTrue(screen.requireView().texts().containsAll(listOf("RB-A", "Riverside 4", "Hamburg")))
        // the user's own membership (with its role) and the project's form reached the device
        assertNotEquals(activity.getString(R.string.users_count_zero), info.tvNumOfUsers.text.toString())
        assertNotEquals(activity.getString(R.string.forms_count_zero), info.tvNumOfForms.text.toString())
        info.llShowTicketWithGps.performClick()
        shell.await("ticket location map") { activity.shown<TicketLocationDialogFragment>()?.takeIf { it.projectId == "rp" } }
    }
}
