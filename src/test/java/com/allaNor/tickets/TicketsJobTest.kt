package com.allaNor.tickets

import android.view.View
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.leak
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.ticketsPage
import com.allaNor.ui.ticketDetails.rowTexts
import com.allaNor.ui.ticketDetails.views
import com.core.utils.learnMore.LearnMoreAbout
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemTicketBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The project's ticket list, from the project menu, and the toolbar search narrowing it. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketsJobTest {

    @Test
    fun ticketListShowsTheProjectsTicketsAndSearchNarrowsIt() {
        val shell = AppShell().apply { leak() }
        val activity = shell.ticketsPage()

        val tickets = activity.fragments().first { it is TicketsFragment }
        val list = activity.fragments().filterIsInstance<TicketListFragment>().single()
        // the rows laid out on screen show the tickets' titles
        val rows = views(list.requireView()).filterIsInstance<RecyclerView>().first()
        fun titles() = rows.rowTexts().filter { it == "Crack in wall" || it == "Leak" }.sorted()
        assertEquals(listOf("Crack in wall", "Leak"), titles())
        // laid out at a phone's screen size, each row is as tall as its content: both rows stand on the screen, one below the other
        rows.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)); rows.layout(0, 0, 1080, 1920)
        assertEquals(listOf(true, true), (0 until rows.childCount).map { rows.getChildAt(it).bottom <= rows.height })

        val toolbar = tickets.requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar)
        toolbar.menu.performIdentifierAction(R.id.menu_tickets_search, 0)
        val search = toolbar.menu.findItem(R.id.menu_tickets_search).also { it.expandActionView() }
        (search.actionView as SearchView).setQuery("leak", false)
        settle()
        assertEquals(listOf("Leak"), titles())
    }

    @Test
    fun aTicketInTheSouthernHemisphereShowsItsLocationOnItsRow() {
        // a ticket the server holds at Sydney (latitude -33.86, longitude 151.21)
        val shell = AppShell().apply {
            server.put("zb/projects/rp/tickets", "tickets", "503", "uuid" to "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a03", "subject" to "Harbour wall", "project-id" to "rp",
                "customer-id" to "zb", "component-id" to "11", "ticket-type-id" to "21", "status-id" to "lm", "lat" to -33.86, "lon" to 151.21)
        }
        val activity = shell.ticketsPage()
        val rows = views(activity.fragments().filterIsInstance<TicketListFragment>().single().requireView()).filterIsInstance<RecyclerView>().first()
        val row = (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<LayoutItemTicketBinding>(rows.getChildAt(it)) }
            .single { it.ticketInfoLayout.ticketTitleTextView.text.toString() == "Harbour wall" }
        // its row shows the location icon
        assertTrue(row.ticketInfoLayout.ticketInfoLayout.ticketGlobalImageView.visibility == View.VISIBLE)
    }

    @Test
    fun theLayerHintCoversTheTicketsPageOnTheFirstVisitOnly() {
        val shell = AppShell()
        // the hint over the page's layer header comes up half a second after the page
        fun hint(main: NavigationActivity) = views(main.window.decorView).any { it is LearnMoreAbout }
        val first = shell.ticketsPage()
        assertEquals(true, hint(first))
        // the user comes back later: the app's main screen again, project menu → Tickets
        val again = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(again, R.string.projectoverview_defects)
        shell.await("tickets page") { again.fragments().filterIsInstance<TicketsFragment>().singleOrNull()?.view }
        settle()
        assertEquals(false, hint(again))
    }
}
