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
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.rowTexts
import com.allaNor.ui.ticketDetails.views
import com.core.dto.tables.Component
import com.core.dto.tables.Tickets
import com.lorsarix.databinding.FragmentTicketsBinding
import com.core.base.BaseApp
import com.core.dto.tables.Plan
import com.core.utils.exception.PlanNotComparableException
import com.allaNor.tickets.ui.MapFragment
import com.allaNor.tickets.ui.plan.PlanComparisonDialogFragment
import com.allaNor.tickets.ui.plan.PlanVersionsDialogFragment
import com.lorsarix.databinding.FragmentMapBinding
import com.lorsarix.databinding.RecyclerItemComparePlanBinding
import com.lorsarix.databinding.DialogFragmentPlanComparisonBinding
import com.lorsarix.start.AppStartRunner
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 8: choosing another layer of the project in the layer selection switches the tickets page to it; on the plan map, one plan version is compared with another. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LayerSelectionJobTest {
    @Test
    fun switchingTheLayerShowsItsTickets() {
        val db = SignedInProject.seed(ApplicationProvider.getApplicationContext<Application>())
        db.daoComponent().insertComponent(Component(serverId = "12", name = "First floor", customerId = "1_zb", projectId = "rp"))
        db.daoTicket().insert(Tickets(uuid = "t9", serverId = "509", customerId = "1_zb", projectId = "rp", componentId = "12", subject = "Stairs"))
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.onProjectMenuSelected(ProjectMenuType.Tickets, "1_zb", "rp")
        settle()
        val tickets = activity.fragments().filterIsInstance<TicketsFragment>().single()
        DataBindingUtil.getBinding<FragmentTicketsBinding>(tickets.requireView())!!.fragmentTicketsComposeView.layoutSelectedLayerConstraint.performClick()
        settle()
        val selection = activity.fragments().filterIsInstance<LayerSelectionDialogFragment>().single()
        selection.onLayerSelected(selection.viewModel.layers().value!!.layers.first { it.layerId == "12" })
        settle()
        assertEquals("12", db.daoComponent().fetchLayerSelectedId("1_zb", "rp"))
        val list = activity.fragments().filterIsInstance<TicketListFragment>().single()
        val rows = views(list.requireView()).filterIsInstance<RecyclerView>().first()
        assertEquals(listOf("Stairs"), rows.rowTexts().filter { it in setOf("Stairs", "Crack in wall", "Leak") })
    }

    /** On the plan map, version Rev A is opened from the versions button and compared with Rev B (the server's Rev B [heightB] high). */
    private fun compareRevAWithRevB(heightB: Int): PlanComparisonDialogFragment {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val server = SignedInProject.online()
        val db = SignedInProject.seed(app)
        // the newest version first: Rev A, then Rev B
        listOf("41" to "Rev A", "42" to "Rev B").forEachIndexed { i, (id, name) ->
            db.daoPlan().insert(Plan(serverId = id, name = name, rasterHeight = 800, rasterWidth = 600, isProcessed = true, componentId = "11", projectId = "rp", customerId = "1_zb").apply { createdDate = Date(2_000_000L - i) })
            server.put("zb/projects/rp/components/0/plans", "plans", id, "name" to name, "rasteredheight" to if (i == 0) 800 else heightB, "rasteredwidth" to 600)
        }
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.onProjectMenuSelected(ProjectMenuType.Tickets, "1_zb", "rp")
        settle()
        val map = activity.fragments().filterIsInstance<MapFragment>().single()
        DataBindingUtil.getBinding<FragmentMapBinding>(map.requireView())!!.mapContainer.mapPlanVersionsButton.performClick()
        settle()
        /** Picks the first version the list shows, which is [name]. */
        fun pick(name: String) {
            val versions = activity.fragments().filterIsInstance<PlanVersionsDialogFragment>().last()
            val list = views(versions.requireView()).filterIsInstance<RecyclerView>().single()
            DataBindingUtil.getBinding<RecyclerItemComparePlanBinding>(list.getChildAt(0))!!.apply { assertEquals(name, plan?.name) }.itemComparePlanConstraint.performClick()
            settle()
        }
        pick("Rev A")
        DataBindingUtil.getBinding<DialogFragmentPlanComparisonBinding>(activity.fragments().filterIsInstance<PlanComparisonDialogFragment>().single().requireView())!!.planComparisonButton.performClick()
        settle()
        pick("Rev B")
        server.stop()
        return activity.fragments().filterIsInstance<PlanComparisonDialogFragment>().single()
    }

    @Test
    fun aPlanVersionIsComparedWithAnother() {
        // the comparison holds both plans as the server has them, with a one-time password for the compare service
        val comparison = DataBindingUtil.getBinding<DialogFragmentPlanComparisonBinding>(compareRevAWithRevB(heightB = 800).requireView())!!
        assertEquals(true, comparison.comparison)
        assertEquals(listOf("Rev A", "Rev B"), comparison.info!!.let { listOf(it.originalPlan.name, it.comparedPlan?.name) })
    }

    @Test
    fun versionsOfAnotherSizeAreNotCompared() {
        val comparison = compareRevAWithRevB(heightB = 900)
        assertTrue(comparison.viewModel.observableErrorHandler().value is PlanNotComparableException)
        assertEquals(null, DataBindingUtil.getBinding<DialogFragmentPlanComparisonBinding>(comparison.requireView())!!.comparison)
    }
}
