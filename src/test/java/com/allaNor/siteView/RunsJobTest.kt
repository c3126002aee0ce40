package com.allaNor.siteView

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.siteView.ui.RunsFragment
import com.allaNor.siteView.ui.RunDetailsFragment
import com.allaNor.siteView.ui.RunListFragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunDetailsBinding
import com.lorsarix.databinding.FragmentRunListBinding
import com.lorsarix.databinding.FragmentRunsBinding
import com.core.utils.extension.toNumberId
import com.lorsarix.start.AppStartRunner
import com.allaNor.NavigationActivity
import com.allaNor.ui.ticketDetails.views
import com.core.utils.learnMore.LearnMoreAbout
import org.robolectric.Robolectric
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The runs page of a project, from the project menu, with the runs the sync brought. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RunsJobTest {
    private val start = SiteViewStart()
    private val runs = "zb/projects/rp/components/0/site_view/runs"

    /** Signed in with the server's run 900 of the layer, the runs page open: the run's row opens its details' toolbar menu. */
    private fun openRunDetails(vararg more: Pair<String, Any?>) = start.run {
        server.put(runs, "capture", "900", "capture_id" to "900", "uuid" to "run-900", "layer_id" to SiteViewStart.LAYER, "name" to "Level 1 walk", "state" to "success",
            "is_valid" to true, "start_point" to listOf(0.2, 0.4), "resolution" to listOf(5760.0, 2880.0), *more)
        openRuns()
        val list = { DataBindingUtil.findBinding<FragmentRunListBinding>(find<RunListFragment>()!!.requireView())!!.runListRecyclerView }
        until { "Level 1 walk" in texts(list()) }
        list().getChildAt(0).performClick()
        until { find<RunDetailsFragment>()?.view != null }
        DataBindingUtil.findBinding<FragmentRunDetailsBinding>(find<RunDetailsFragment>()!!.requireView())!!.fragmentRunsToolbar.menu
    }

    /** The dialog that the menu's item [id] opens. */
    private fun android.view.Menu.dialog(id: Int): MaterialDialog {
        val before = ShadowDialog.getLatestDialog()
        performIdentifierAction(id, 0)
        start.until { ShadowDialog.getLatestDialog().let { it !== before && it is MaterialDialog } }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    private fun serverRun() = start.server.list(runs).single().getAsJsonObject("attributes")

    @Test
    fun theLayersSyncedRunIsFlaggedAsBadAndDeletedFromItsDetails() {
        val menu = openRunDetails()
        menu.performIdentifierAction(R.id.action_flag_run_bad, 0)
        start.until { !serverRun().get("is_valid").asBoolean }

        menu.dialog(R.id.action_delete).getActionButton(DialogAction.POSITIVE).performClick()
        start.until { start.server.list(runs).isEmpty() }
    }

    @Test
    fun theRunsAuthorRenamesItFromItsDetails() {
        // the project lets a run's author edit it (edit mode 1), and run 900 is the signed-in user's (its meta's user id, a number)
        start.server.list("zb/projects").single().getAsJsonObject("attributes").getAsJsonObject("permission").addProperty("site_view_edit_mode", 1)
        val author = start.server.users.single { it.login == "demo@example.test" }.id.toNumberId()
        val menu = openRunDetails("meta" to mapOf("user_id" to author))
        start.until { menu.findItem(R.id.action_rename).isVisible }
        menu.dialog(R.id.action_rename).apply { inputEditText!!.setText("Level 1 final") }.getActionButton(DialogAction.POSITIVE).performClick()
        start.until { serverRun().get("name").asString == "Level 1 final" }
    }

    @Test
    fun theLayerSearchOfTheRunsPageListsTheLayerByItsName() = start.run {
        // the project's second layer, which the search leaves out
        server.put("zb/projects/rp/components", "lorsarix-components", "12", "name" to "First floor", "project-id" to "rp", "is-processed" to true)
        openRuns()
        // the runs page's layer button again, then the layer selection's search: "ground"
        DataBindingUtil.findBinding<FragmentRunsBinding>(find<RunsFragment>()!!.requireView())!!.fragmentLayersView.layoutSelectedLayerConstraint.performClick()
        val names = { find<LayerSelectionDialogFragment>()?.view?.let { texts(it) }.orEmpty() }
        until { "First floor" in names() && "Ground floor" in names() }
        val toolbar = find<LayerSelectionDialogFragment>()!!.requireView().findViewById<Toolbar>(R.id.layer_selection_toolbar)
        toolbar.menu.performIdentifierAction(R.id.layer_selection_menu_search, 0)
        val search = toolbar.menu.findItem(R.id.layer_selection_menu_search).also { it.expandActionView() }
        (search.actionView as SearchView).setQuery("ground", false)
        until { "Ground floor" in names() && "First floor" !in names() }
    }

    @Test
    fun theLayerHintShowsOnTheFirstVisitOfTheRunsPageOnly() = start.run {
        signIn()
        // Project menu → Site View, no layer picked yet: the runs page shows its hint over the layer button
        val hint = { views(activity.window.decorView).any { it is LearnMoreAbout } }
        fun visit() {
            activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
            shell.menuEntry(activity, R.string.site_view)
            until { find<RunsFragment>()?.view != null }
        }
        visit()
        until { hint() }
        // the page again, still without a layer: the hint stays away
        visit()
        idle(40)
        assertFalse(hint())
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
