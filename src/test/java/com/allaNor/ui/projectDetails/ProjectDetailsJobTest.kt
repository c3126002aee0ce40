package com.allaNor.ui.projectDetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.reactNative.ReactProjectFragment
import com.allaNor.reactNative.dto.ReactPage
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.ui.projectDetails.fragments.ProjectDetailsFragment
import com.allaNor.ui.projectDetails.fragments.TicketLocationDialogFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.touchText
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Project menu → Project details shows the synced project; a finger on its GPS row opens the ticket location map,
 * and, back from the map, a finger on its users row opens the users list.
 */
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
        shell.server.put("zb/projects/rp/project_groups", "project-groups", "901", "project-id" to "rp", "group-id" to "55", "role-id" to "2", "users-in-group" to 1)
        shell.signIn().awaitSync()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.project_details)
        val screen = shell.await("project details") { activity.shown<ProjectDetailsFragment>()?.takeIf { "Hamburg" in it.requireView().texts() } }

        val info = screen.dataBinding.projectDetailsInfo
        assertTrue(screen.requireView().texts().containsAll(listOf("RB-A", "Riverside 4", "Hamburg")))
        // the user's own membership (with its role), the project's group and its form reached the device, each counted
        assertEquals("1 Users count", info.tvNumOfUsers.text.toString())
        assertEquals("1 Groups count", info.tvNumOfGroups.text.toString())
        assertEquals("1 Forms count", info.tvNumOfForms.text.toString())
        settle() // the rows' single-click guard drops a tap within 600 ms of clock start
        touchText(screen.requireView(), activity.getString(R.string.show_tickets_with_gps))
        val map = shell.await("ticket location map") { activity.shown<TicketLocationDialogFragment>()?.takeIf { it.projectId == "rp" } }
        map.requireDialog().onBackPressed()
        shell.await("back on project details") { screen.takeIf { activity.shown<TicketLocationDialogFragment>() == null } }
        settle()
        touchText(screen.requireView(), "1 Users count")
        shell.await("users list") { activity.fragments().filterIsInstance<ReactProjectFragment>().singleOrNull { it.requireArguments().getString("react_module_key") == ReactPage.UsersList.page } }
    }
}
