package com.allaNor.siteView

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.allaNor.siteView.ui.RunDetailsFragment
import com.allaNor.siteView.ui.RunListFragment
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunDetailsBinding
import com.lorsarix.databinding.FragmentRunListBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Job 23: the runs page of a project, from the project menu. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RunsJobTest {

    @Test
    fun runsPageListsTheLayersRunsAndRenamesOne() {
        val start = SiteViewStart()
        start.server.put("zb/projects/rp/components/0/site_view/runs", "capture", "900", "name" to "Level 1 walk")
        start.db.daoRun().insertOrUpdate(Run(id = "900", uuid = "run-900", customerId = SiteViewStart.C, projectId = "rp", componentId = "11", title = "Level 1 walk", state = RunState.SUCCESS, startPoint = listOf(0.2, 0.4), resolution = listOf(5760.0, 2880.0)))
        start.openRuns()

        val list = DataBindingUtil.findBinding<FragmentRunListBinding>(start.find<RunListFragment>()!!.requireView())!!.runListRecyclerView
        assertTrue(texts(list).toString(), "Level 1 walk" in texts(list))

        // a run opens in its details; renamed there (the rename dialog's OK), the server holds the name
        list.getChildAt(0).performClick()
        start.until { start.find<RunDetailsFragment>() != null }
        start.find<RunDetailsFragment>()!!.viewModel.renameRun("Level 1 east")
        start.until { start.server.list("zb/projects/rp/components/0/site_view/runs").single().getAsJsonObject("attributes").get("name").asString == "Level 1 east" }
        start.until { start.db.daoRun().fetchRun("run-900")!!.title == "Level 1 east" }
    }

    @Test
    fun aRunIsFlaggedAsBadAndDeletedFromItsDetails() {
        val start = SiteViewStart()
        val runs = "zb/projects/rp/components/0/site_view/runs"
        start.server.put(runs, "capture", "900", "capture_id" to "900", "name" to "Level 1 walk", "state" to "success", "is_valid" to true, "start_point" to listOf(0.2, 0.4), "resolution" to listOf(5760.0, 2880.0))
        start.db.daoRun().insertOrUpdate(Run(id = "900", uuid = "run-900", customerId = SiteViewStart.C, projectId = "rp", componentId = "11", title = "Level 1 walk", state = RunState.SUCCESS, startPoint = listOf(0.2, 0.4), resolution = listOf(5760.0, 2880.0)))
        start.openRuns()
        DataBindingUtil.findBinding<FragmentRunListBinding>(start.find<RunListFragment>()!!.requireView())!!.runListRecyclerView.getChildAt(0).performClick()
        start.until { start.find<RunDetailsFragment>()?.view != null }
        val menu = DataBindingUtil.findBinding<FragmentRunDetailsBinding>(start.find<RunDetailsFragment>()!!.requireView())!!.fragmentRunsToolbar.menu

        menu.performIdentifierAction(R.id.action_flag_run_bad, 0)
        start.until { start.db.daoRun().fetchRun("run-900")?.isValid == false }
        assertEquals(false, start.server.list(runs).single().getAsJsonObject("attributes").get("is_valid").asBoolean)

        menu.performIdentifierAction(R.id.action_delete, 0)
        start.until { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        start.until { start.db.daoRun().fetchRun("run-900") == null }
        assertEquals(emptyList<Any>(), start.server.list(runs))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
