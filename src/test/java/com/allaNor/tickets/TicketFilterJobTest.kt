package com.allaNor.tickets

import android.app.Application
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.filters.ui.savedFilters.FilterSavedListFragment
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.tickets.ui.adapter.RvAdapterTicket
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.views
import com.core.dto.embedded.Criteria
import com.core.dto.embedded.FilterCriteria
import com.core.dto.embedded.FilterItems
import com.core.dto.enums.CriteriaType
import com.core.dto.tables.Filter
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 7: a saved filter chosen from the tickets page's filters narrows the list. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketFilterJobTest {
    @Test
    fun savedFilterNarrowsTheList() {
        val db = SignedInProject.seed(ApplicationProvider.getApplicationContext<Application>())
        val leaks = FilterCriteria(CriteriaType.Title, listOf(Criteria("like", listOf("leak"))))
        db.daoFilter().insertOrUpdate(Filter(serverId = "81", name = "Leaks", customerId = "1_zb", userId = "u1", projectId = "rp", visibility = 1, filters = FilterItems(listOf(leaks))))
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.onProjectMenuSelected(ProjectMenuType.Tickets, "1_zb", "rp")
        settle()
        val tickets = activity.fragments().filterIsInstance<TicketsFragment>().single()
        tickets.requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_filter, 0)
        settle()
        val saved = activity.fragments().filterIsInstance<FilterSavedListFragment>().single()
        saved.viewModel.selectFilter(saved.viewModel.observableSavedFilters().value!!.single())
        settle()
        val list = activity.fragments().filterIsInstance<TicketListFragment>().single()
        val adapter = views(list.requireView()).filterIsInstance<RecyclerView>().single().adapter as RvAdapterTicket
        assertEquals(listOf("Leak"), adapter.snapshot().items.map { it.ticketView().subject })
    }
}
