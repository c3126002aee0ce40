package com.allaNor.siteView

import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.allaNor.siteView.ui.PointViewerDialogFragment
import com.allaNor.siteView.ui.RunCompareDialogFragment
import com.allaNor.siteView.ui.RunPointHistoryDialogFragment
import com.allaNor.siteView.ui.RunDetailsFragment
import com.allaNor.siteView.ui.RunsMapFragment
import com.lorsarix.databinding.FragmentDialogPointViewerBinding
import com.lorsarix.databinding.FragmentDialogRunCompareBinding
import com.lorsarix.databinding.FragmentDialogRunCompareSelectorBinding
import com.lorsarix.databinding.FragmentRunListBinding
import com.lorsarix.databinding.FragmentRunsMapBinding
import com.allaNor.siteView.ui.RunListFragment
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 23: a run's point in the 360 viewer, compared with the same place in an older capture from the point's history. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RunPointJobTest {

    @Test
    fun aRunsPointOpensInTheViewerAndIsComparedWithAnOlderCapture() {
        val start = SiteViewStart()
        val jpeg = SiteViewStart.JPEG
        // run 900's points along its path, and capture 800's point where 900's middle one stands
        listOf(Triple("9001", "900", 0.2), Triple("9002", "900", 0.5), Triple("9003", "900", 0.8), Triple("8002", "800", 0.5)).forEach { (id, capture, x) ->
            start.server.put("zb/projects/rp/components/11/site_view/points", "point", id, "point_id" to id, "capture_id" to capture, "x" to x, "y" to 0.5, "path_s3" to "${start.server.url}files/points/$id.jpg")
            start.server.files["points/$id.jpg"] = jpeg
        }
        start.server.put("zb/projects/rp/components/0/site_view/runs", "capture", "900", "capture_id" to "900", "layer_id" to SiteViewStart.LAYER, "name" to "Level 1 walk", "state" to "success",
            "start_point" to listOf(0.2, 0.5), "resolution" to listOf(5760.0, 2880.0))
        start.openRuns()

        // the synced run's details show its path on the plan; a tap on its middle point (its marker at the plan's centre) opens the viewer
        val list = { DataBindingUtil.findBinding<FragmentRunListBinding>(start.find<RunListFragment>()!!.requireView())!!.runListRecyclerView }
        start.until { list().childCount > 0 }
        list().getChildAt(0).performClick()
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

    private fun map(start: SiteViewStart) = start.find<RunDetailsFragment>()?.let { start.find(RunsMapFragment::class.java, it.childFragmentManager) }

    private fun point(start: SiteViewStart, id: String) = start.db.daoRunPoint().fetchPoint(id)?.localFile ?: "none"

    private fun <B : ViewDataBinding> binding(f: Fragment?): B? = f?.view?.let { DataBindingUtil.findBinding(it) }
}
