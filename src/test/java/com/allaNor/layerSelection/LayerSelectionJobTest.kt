package com.allaNor.layerSelection

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.tickets.SignedInProject
import com.allaNor.tickets.TicketsFragment
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.tickets.ui.adapter.RvAdapterTicket
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.views
import com.core.dto.tables.Component
import com.core.dto.tables.Tickets
import com.lorsarix.databinding.FragmentTicketsBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 8: choosing another layer of the project in the layer selection switches the tickets page to it. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LayerSelectionJobTest {
    @Test
    fun switchingTheLayerShowsItsTickets() {
        val db = SignedInProject.seed(ApplicationProvider.getApplicationContext<Application>())
        db.daoComponent().insertComponent(Component(serverId = "12", name = "First floor", customerId = "1_7", projectId = "3"))
        db.daoTicket().insert(Tickets(uuid = "t9", serverId = "509", customerId = "1_7", projectId = "3", componentId = "12", subject = "Stairs"))
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.onProjectMenuSelected(ProjectMenuType.Tickets, "1_7", "3")
        settle()
        val tickets = activity.fragments().filterIsInstance<TicketsFragment>().single()
        DataBindingUtil.getBinding<FragmentTicketsBinding>(tickets.requireView())!!.fragmentTicketsComposeView.layoutSelectedLayerConstraint.performClick()
        settle()
        val selection = activity.fragments().filterIsInstance<LayerSelectionDialogFragment>().single()
        selection.onLayerSelected(selection.viewModel.layers().value!!.layers.first { it.layerId == "12" })
        settle()
        assertEquals("12", db.daoComponent().fetchLayerSelectedId("1_7", "3"))
        val list = activity.fragments().filterIsInstance<TicketListFragment>().single()
        val adapter = views(list.requireView()).filterIsInstance<RecyclerView>().single().adapter as RvAdapterTicket
        assertEquals(listOf("Stairs"), adapter.snapshot().items.map { it.ticketView().subject })
    }
}
