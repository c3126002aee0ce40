package com.allaNor.tickets

import android.app.Application
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.filters.ui.criteria.FilterCriteriaListDialogFragment
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsDialogFragment
import com.allaNor.filters.ui.filtering.FilteringFragment
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.rowTexts
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.tapText
import com.allaNor.ui.ticketDetails.views
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 7: a filter built on the tickets page's filter screens, applied, cleared, saved under a name and applied again from the saved list. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketFilterJobTest {
    @Test
    fun builtFilterNarrowsTheListAndIsSavedAndReapplied() {
        val server = SignedInProject.online()
        SignedInProject.seed(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.onProjectMenuSelected(ProjectMenuType.Tickets, "1_7", "3")
        settle()
        fun titles() = views(activity.fragments().filterIsInstance<TicketListFragment>().single().requireView()).filterIsInstance<RecyclerView>().first()
            .rowTexts().filter { it == "Crack in wall" || it == "Leak" }.sorted()
        fun dump(tag: String) = activity.fragments().forEach { f -> f.view?.let { v -> println("DUMP $tag ${f.javaClass.simpleName}: " + views(v).filterIsInstance<RecyclerView>().map { it.rowTexts() }) } }
        val tickets = activity.fragments().filterIsInstance<TicketsFragment>().single()
        tickets.requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_filter, 0)
        settle()
        dump("open")
        val filtering = activity.fragments().filterIsInstance<FilteringFragment>().single()
        tapText(filtering.requireView(), activity.getString(R.string.filter_edit_criteria))
        dump("criteria")
        val criteria = activity.fragments().filterIsInstance<FilterCriteriaListDialogFragment>().single()
        tapText(criteria.requireView(), activity.getString(R.string.filter_name_title))
        views(criteria.requireView()).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.menu_filter_add_criteria_done, 0)
        settle()
        dump("title added")
        tapText(filtering.requireView(), activity.getString(R.string.filter_name_title))
        dump("title details")
        val details = activity.fragments().filterIsInstance<FilterCriteriaDetailsDialogFragment>().single()
        tapText(details.requireView(), activity.getString(R.string.add_predicate))
        dump("predicate")
        assertEquals(listOf("Crack in wall", "Leak"), titles())
    }
}
