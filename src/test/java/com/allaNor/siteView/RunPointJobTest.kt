package com.allaNor.siteView

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.allaNor.siteView.ui.PointViewerDialogFragment
import com.allaNor.siteView.ui.RunCompareDialogFragment
import com.allaNor.siteView.ui.RunPointHistoryDialogFragment
import com.allaNor.siteView.ui.RunDetailsFragment
import com.allaNor.siteView.ui.RunsFragment
import com.allaNor.siteView.ui.RunsMapFragment
import com.allaNor.siteView.ui.create.position.RunPositionFragment
import com.allaNor.ui.ticketDetails.tapText
import com.allaNor.ui.ticketDetails.views
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunsBinding
import com.lorsarix.databinding.FragmentDialogPointViewerBinding
import com.lorsarix.databinding.FragmentDialogRunCompareBinding
import com.lorsarix.databinding.FragmentDialogRunCompareSelectorBinding
import com.lorsarix.databinding.FragmentRunsMapBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A run's point in the 360 viewer, compared with the same place in an older capture from the point's history. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RunPointJobTest {

    @Test
    fun aRunsPointOpensInTheViewerAndIsComparedWithAnOlderCapture() {
        val start = SiteViewStart()
        // run 900's points along its path, and capture 800's point where 900's middle one stands
        points(start, Triple("9001", "900", 0.2), Triple("9002", "900", 0.5), Triple("9003", "900", 0.8), Triple("8002", "800", 0.5))
        run900(start)
        start.openRuns()

        // the synced run's details show its path on the plan; a tap on its middle point (its marker at the plan's centre) opens the viewer
        start.openFirstRun()
        start.until { map(start)?.viewModel?.mapState()?.value?.markers?.value?.any { it.id == "9002" } == true }
        start.idle()
        DataBindingUtil.findBinding<FragmentRunsMapBinding>(map(start)!!.requireView())!!.composeView.let { plan ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { plan.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, plan.width * 0.5f + 10, plan.height * 0.5f + 10, 0)) }
        }
        start.until { binding<FragmentDialogPointViewerBinding>(start.find<PointViewerDialogFragment>())?.let { it.pointViewer.pointViewerPlayer.work }?.url == point(start, "9002") }

        // compare: the point's history offers capture 800's point, which opens below
        binding<FragmentDialogPointViewerBinding>(start.find<PointViewerDialogFragment>())?.let { it.pointViewerCompare.performClick() }
        start.until { start.find<RunCompareDialogFragment>()?.view != null }
        binding<FragmentDialogRunCompareBinding>(start.find<RunCompareDialogFragment>())!!.comparePointViewer.pointViewerDateButton.performClick() // "select 360"
        start.until { binding<FragmentDialogRunCompareSelectorBinding>(start.find<RunPointHistoryDialogFragment>())?.let { it.runHistoryList.childCount } == 2 }
        // the row of the point shown above takes no tap; capture 800's row does
        binding<FragmentDialogRunCompareSelectorBinding>(start.find<RunPointHistoryDialogFragment>())?.let { b -> (0 until 2).map { b.runHistoryList.getChildAt(it) }.forEach { it.performClick() } }
        start.until { binding<FragmentDialogRunCompareBinding>(start.find<RunCompareDialogFragment>())?.let { it.comparePointViewer.pointViewerPlayer.work }?.url == point(start, "8002") }
        assertEquals(point(start, "9002"), binding<FragmentDialogRunCompareBinding>(start.find<RunCompareDialogFragment>())?.let { it.pointViewer.pointViewerPlayer.work }?.url)
    }

    @Test
    fun aPointOnTheRunsMapOpensItsRunWhosePositionIsReset() {
        val start = SiteViewStart()
        // the project lets everyone edit runs (edit mode 2); run 900 is flagged as bad, so its details offer "reset position"
        start.server.list("zb/projects").single().getAsJsonObject("attributes").getAsJsonObject("permission").addProperty("site_view_edit_mode", 2)
        // the layer's plan 21 is its active plan by name, so the runs map shows it
        start.server.list("zb/projects/rp/components/0/plans").single().getAsJsonObject("attributes").addProperty("name", "Ground floor plan")
        points(start, Triple("9001", "900", 0.2), Triple("9002", "900", 0.5), Triple("9003", "900", 0.8))
        run900(start, "is_valid" to false)
        start.openRuns()

        // the runs page's bottom navigation: a tap on its "Map" item; the map shows the layer's points, a tap on the middle one's marker opens the viewer
        val runs = start.find<RunsFragment>()!!
        val page = DataBindingUtil.findBinding<FragmentRunsBinding>(runs.requireView())!!
        page.fragmentRunsBottomNavigation!!.findViewById<View>(R.id.bottom_menu_map).performClick()
        // its "Runs" item brings the list back, then "Map" the map again
        page.fragmentRunsBottomNavigation!!.findViewById<View>(R.id.bottom_menu_run_list).performClick()
        start.idle()
        assertEquals(0, page.fragmentRunsPager!!.currentItem)
        page.fragmentRunsBottomNavigation!!.findViewById<View>(R.id.bottom_menu_map).performClick()
        val map = { start.find(RunsMapFragment::class.java, runs.childFragmentManager) }
        start.until { map()?.viewModel?.mapState()?.value?.markers?.value?.any { it.id == "9002" } == true && map()!!.requireView().isShown }
        start.idle()
        DataBindingUtil.findBinding<FragmentRunsMapBinding>(map()!!.requireView())!!.composeView.let { plan ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { plan.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, plan.width * 0.5f + 10, plan.height * 0.5f + 10, 0)) }
        }
        val viewer = { start.find(PointViewerDialogFragment::class.java, map()!!.childFragmentManager) }
        start.until { binding<FragmentDialogPointViewerBinding>(viewer())?.let { it.pointViewer.pointViewerPlayer.work }?.url == point(start, "9002") }

        // the viewer's "open run": run 900's details, shown over the runs page; its "reset position" opens the position screen
        tapText(viewer()!!.requireView(), start.app.getString(R.string.site_view_point_switch_to_run_button))
        val reset = start.app.getString(R.string.reset_position)
        start.until { start.find<RunDetailsFragment>()?.view?.let { views(it) }.orEmpty().any { it is TextView && it.isShown && it.text.toString() == reset } }
        tapText(start.find<RunDetailsFragment>()!!.requireView(), reset)
        start.until { start.find<RunPositionFragment>()?.view != null }
    }

    @Test
    fun aRunWithoutPointsShowsItsPathOnThePlanWithoutAReloadPrompt() {
        val start = SiteViewStart()
        // run 900 is processed, and the server holds none of its points yet
        run900(start)
        start.openRuns()

        // the run's row opens its details; its plan ends loading the (no) points instead of offering "tap to reload"
        start.openFirstRun()
        val plan = { map(start)?.view?.let { DataBindingUtil.findBinding<FragmentRunsMapBinding>(it) } }
        val reload = start.app.getString(R.string.tap_to_reload)
        start.until { plan()?.let { it.pointsLoaderContainer.visibility == View.GONE || it.textViewCustom.text.toString() == reload } == true }
        assertEquals(View.GONE, plan()!!.pointsLoaderContainer.visibility)
    }

    /** The server's points of the layer's plan: (point id, capture id, x on the plan), each with its 360 image. */
    private fun points(start: SiteViewStart, vararg points: Triple<String, String, Double>) = points.forEach { (id, capture, x) ->
        start.server.put("zb/projects/rp/components/11/site_view/points", "point", id, "point_id" to id, "capture_id" to capture, "x" to x, "y" to 0.5, "path_s3" to "${start.server.url}files/points/$id.jpg")
        start.server.files["points/$id.jpg"] = SiteViewStart.JPEG
    }

    /** The server's run 900 of the layer, "Level 1 walk", processed. */
    private fun run900(start: SiteViewStart, vararg more: Pair<String, Any?>) =
        start.server.put("zb/projects/rp/components/0/site_view/runs", "capture", "900", "capture_id" to "900", "layer_id" to SiteViewStart.LAYER, "name" to "Level 1 walk", "state" to "success",
            "start_point" to listOf(0.2, 0.5), "resolution" to listOf(5760.0, 2880.0), *more)

    private fun map(start: SiteViewStart) = start.find<RunDetailsFragment>()?.let { start.find(RunsMapFragment::class.java, it.childFragmentManager) }

    private fun point(start: SiteViewStart, id: String) = start.db.daoRunPoint().fetchPoint(id)?.localFile ?: "none"

    private fun <B : ViewDataBinding> binding(f: Fragment?): B? = f?.view?.let { DataBindingUtil.findBinding(it) }
}
