/*
 * Drives the signed-in main screen against a local server and checks the project list and the
 * project menu it leads to, including how the menu sits on a tablet and how the server's account
 * data changes what the app does. Each test first edits the server's data and then calls start,
 * which signs in and waits for sync before building the activity, so the edits arrive in the first
 * sync. The helpers find, row and the shell's await poll the view tree or the nav state until the
 * wanted thing exists. The server is stopped after every test.
 */
package com.allaNor.navigation

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.touchText
import com.allaNor.ui.ticketDetails.views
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

/** Account -> project -> project menu; the profile and the manual sync beside the lists. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProjectMenuJobTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own app and server.
     */
    private val shell = AppShell()

    /**
     * Stops the server after each test, so no server outlives its test.
     */
    @After
    fun stop() = shell.server.stop()

    /**
     * Syncs before the activity exists, so its lists build from synced data, and waits for sync
     * once more after setup returns.
     */
    private fun start(): NavigationActivity {
        shell.signIn().awaitSync()
        return Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { shell.awaitSync() }
    }

    /**
     * Searches depth first for the first TextView whose whole text equals the string. Children are
     * tried in order and the first match wins; any other view gives null, so find("B") in a layout
     * holding "A" then "B" returns the "B" view only after the "A" subtree gives null.
     */
    private fun View.find(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** The row's click area beside the row's text. */
    private fun NavigationActivity.row(text: String, area: Int) = shell.await(text) { window.decorView.find(text)?.let { (it.parent as View).findViewById<View>(area) } }

    @Test
    fun accountThenProjectOpensItsMenu() {
        // The second customer is added before start, so the first sync brings it.
        shell.server.addCustomer("8", "Harbour Works")
        shell.server.users.single().customers.add("8") // two accounts: the list asks which one
        val main = start()

        // a finger's touch on the account's name, then on the project's name
        main.row("Demo Construction", R.id.account_info_constraint)
        // row only waits until the account's row and its click area exist; the touch itself goes
        // through touchText, as a finger would.
        touchText(main.window.decorView, "Demo Construction")
        main.row("Riverside Block A", R.id.project_info_constraint)
        touchText(main.window.decorView, "Riverside Block A")
        // The block gives null until the current destination is the project menu, so await keeps
        // polling until then.
        shell.await("project menu") { main.findNavController(R.id.navigation_main).currentDestination?.takeIf { it.id == R.id.projectMenuFragment } }
        // The menu's list must also have at least one row, so its content has loaded as well as
        // the screen.
        shell.await("menu rows") { main.findViewById<RecyclerView>(R.id.project_menu_recycler_view)?.adapter?.itemCount?.takeIf { it > 0 } }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp") // a tablet: the menu is a drawer at the side, its pages open in the content under it
    fun onATabletTheProjectsTicketsPageShowsOnScreen() {
        val main = start()
        // The drawn frame comes before the touch, so the touch lands on a drawn screen.
        main.window.decorView.draw(Canvas()) // a frame drawn as on a device (the drawer's shade over the content is set while drawing)
        touchText(main.window.decorView, "Riverside Block A") // on a tablet the project's menu opens with Tickets chosen
        // singleOrNull gives null while there is no TicketListFragment with a view, or more than
        // one, so await waits for exactly one and takes its first RecyclerView.
        val list = shell.await("tickets list") { main.fragments().filterIsInstance<TicketListFragment>().singleOrNull()?.view?.let { views(it).filterIsInstance<RecyclerView>().first() } }
        // Filled with the list's window position, x first and then y.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val screen = Rect(0, 0, main.window.decorView.width, main.window.decorView.height)
        // The list must be shown, have width, and lie wholly inside the window; for example, a
        // list starting at x 1300 in a window 1280 pixels wide fails, and the message prints its
        // position.
        assertTrue("list at ${at.toList()}", list.isShown && list.width > 0 && screen.contains(Rect(at[0], at[1], at[0] + list.width, at[1] + list.height)))
    }

    @Test
    fun aSubcontractorAccountsUserCountsAsSubcontractor() {
        shell.server.addCustomer("8", "Harbour Works")
        // The second account and the subcontractor permission under "zb" are set before start, so
        // the first sync carries both.
        shell.server.users.single().apply { customers.add("8"); permissionTypes["zb"] = "subcontractor" }
        val main = start()

        // Unlike the first test, this clicks the row's click area directly.
        main.row("Demo Construction", R.id.account_info_constraint).performClick()
        // Waiting for the project's row means the account choice has been handled, so the user
        // type is read only after it.
        main.row("Riverside Block A", R.id.project_info_constraint)
        assertEquals("subcontractor", shell.app.settingManager.userType)
    }

    @Test
    fun planWithoutReportsOpensThePricingPage() {
        // Reports are turned off in the plan's limits before sign-in, so the synced plan denies
        // them.
        shell.server.list("zb/payment_plan_limits").single().getAsJsonObject("attributes").addProperty("can-access-project-reports", false)
        val main = start()
        shell.menuEntry(main, R.string.site_reports_title)
        // Choosing Site reports must then land on the pricing page.
        shell.await("pricing page") { main.findNavController(R.id.navigation_main).currentDestination?.takeIf { it.id == R.id.pricingPlanFragment } }
    }

    @Test
    fun profileShowsTheUserAndSyncsOnRequest() {
        val main = start()
        // The profile has to show the user's name before requests are counted.
        shell.await("profile") { main.findViewById<View>(R.id.profile_frame_layout)?.find("Dana Demo") }
        // A manual sync is seen as one more request whose path ends with my_projects.
        fun projectPulls() = shell.server.requests.count { it.path.endsWith("/projects/my_projects") }
        // Counted after start's syncs, so only the pulls the menu action causes are compared.
        val before = projectPulls()

        // Triggers the sync entry through the toolbar's menu, as choosing it would.
        main.findViewById<Toolbar>(R.id.projects_account_toolbar)!!.menu.performIdentifierAction(R.id.projects_account_menu_sync, 0)
        // Unit.takeIf gives null until the count grows, so await waits for at least one new pull.
        shell.await("sync") { Unit.takeIf { projectPulls() > before } }
    }
}
