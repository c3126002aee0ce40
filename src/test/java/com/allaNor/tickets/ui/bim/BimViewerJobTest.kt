/*
 * Drives the app's BIM layer end to end: a stub server is seeded with a model, its GLB, metadata
 * and info, the user signs in and syncs, opens the tickets page, selects the BIM layer and turns
 * to the model tab. openBimLayer does this setup and returns the server with a lambda that reads
 * the map screen's current loading state; loadedModel also waits for Loaded and for a sync to end.
 * Tests then act through UnityPlayer's tap helpers and touches on the viewer's view, and check
 * messages sent to UnityPlayer, texts on screens, or the server's requests and records. idleUntil
 * is the polling loop, and it fails fast on any crash caught from the app.
 */
package com.allaNor.tickets.ui.bim

import android.app.ActivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.NavigationActivity
import com.allaNor.tickets.TicketsFragment
import com.allaNor.tickets.ui.MapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsarix.R
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import com.allaNor.ui.ticketDetails.enterTitle
import com.allaNor.ui.ticketDetails.openTicket
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.tapCell
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.BimPositionDialogFragment
import com.core.dto.CellType
import androidx.appcompat.widget.Toolbar
import com.allaNor.ui.ticketDetails.tapSave
import com.allaNor.ui.ticketDetails.views
import com.core.base.BaseApp
import com.allanor.unityViewer.dto.LoadingState
import com.allanor.unityViewer.errors.LoadingModelException
import com.core.worker.syncDb.SignedInApp
import com.core.utils.extension.toHashId
import com.allaNor.AppShell
import androidx.databinding.DataBindingUtil
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.lorsarix.databinding.FragmentTicketsBinding
import com.lorsarix.databinding.LayoutItemLayerSelectionBinding
import com.lorsarix.start.AppProcess
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The fields below are shared by every helper; openBimLayer sets activity and shell, so it must
 * run before shown, tab or tapViewerAt.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class BimViewerJobTest {
    /** The server's model 21, its id in the hashed form the app reads (a model's file names it by that id). */
    private val tower = "21".toHashId()

    /**
     * Filled by the default uncaught-exception handler that openBimLayer installs, keeping only
     * throwables AppProcess.ofThisApp accepts; idleUntil throws on the first one.
     */
    private val crashes = mutableListOf<Throwable>()
    private lateinit var activity: NavigationActivity
    private lateinit var shell: AppShell

    /**
     * Depth first: each fragment comes before its own child fragments, so dialogs and nested
     * screens are found at any depth.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    private inline fun <reified T : Fragment> shown(): List<T> = all(activity.supportFragmentManager).filterIsInstance<T>()

    /** The texts the newest screen of that type shows. */
    private inline fun <reified T : Fragment> texts(): List<String> = shown<T>().lastOrNull()
        ?.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Runs up to 300 rounds of idling the main looper with a 100 ms sleep after each failed check,
     * so it gives up after roughly 30 seconds plus idle time.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked before done(), so a crash fails the wait even when the condition already
            // holds, with the crash as the error's cause.
            if (crashes.isNotEmpty()) throw AssertionError(what, crashes.first())
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError(what)
    }

    /** The server holds a BIM layer with one model (its file, GLBs, metadata and info); the user signs in (the sync brings them) and opens the tickets page. */
    private fun openBimLayer(model: String, glb: String, freeMiB: Long = 2048, seed: StubServer.() -> Unit = {}): Pair<StubServer, () -> LoadingState?> {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (AppProcess.ofThisApp(e)) crashes += e }
        shell = AppShell()
        val (app, server) = shell.app to shell.server
        // Shifting by 20 turns MiB into bytes: 2048 becomes 2 147 483 648, and 100 becomes 104 857
        // 600.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = freeMiB shl 20 })
        // The model and its file both carry the first stub user's id.
        val user = "user-id" to server.users.first().id
        server.put("zb/projects/rp/components", "lorsarix-components", "12", "name" to "BIM", "project-id" to "rp", "component-type" to "2", "is-processed" to true)
        server.put("zb/projects/rp/bim_models", "bim-ifc-models", model, "uuid" to "model-uuid", "title" to "Tower", "component-id" to "12", "is-active" to true, "is-processed" to true, user)
        // The metadata and info paths are full URLs on the stub server, matching the keys its
        // files map is given below.
        server.put("zb/projects/rp/bim_models/$model/files", "bim-ifc-files", "31", "uuid" to "file-uuid", "is-active" to true, "is-selected" to true, "filename" to "tower", "model-url" to "", "glb-path" to "",
            "mobile-metadata-path" to server.url + "files/bim/tower_meta.json", "model-info" to server.url + "files/bim/tower_info.json", "component-id" to "12", user)
        // The test that expects a loading error passes a GLB name other than tower_base.glb here.
        server.files["zb/projects/rp/bim_models/$model/glbs/$glb"] = "glTF".toByteArray()
        // One site, site-1, holding one wall, wall-1; the tree and node-screen tests look for
        // these ids and names.
        server.files["bim/tower_meta.json"] = ("{\"IfcObjects\":[{\"Id\":\"site-1\",\"Type\":\"IfcSite\",\"Name\":\"Tower site\"," +
            "\"Children\":[{\"Id\":\"wall-1\",\"Type\":\"IfcWall\",\"Name\":\"North wall\"}]}]}").toByteArray()
        server.files["bim/tower_info.json"] = "{}".toByteArray()
        // Runs after the base records and before sign-in, so the records a test adds come with the
        // first sync.
        server.seed()
        shell.signIn()
        // The first sync's result is kept; the pin tests pass it back to awaitSync to wait for a
        // later sync.
        SignedInApp.first = SignedInApp.awaitSync(app)

        activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.projectoverview_defects)
        idleUntil("the tickets page is open") { shown<TicketsFragment>().isNotEmpty() }
        // the user picks the synced BIM layer in the layer selection
        DataBindingUtil.getBinding<FragmentTicketsBinding>(shown<TicketsFragment>().single().requireView())!!.fragmentTicketsComposeView.layoutSelectedLayerConstraint.performClick()
        // Lambdas, so that each poll reads the dialog's views anew as the list scrolls and rebinds
        // rows.
        val selection = { shown<LayerSelectionDialogFragment>().singleOrNull()?.view?.let { views(it) }.orEmpty() }
        val bim = { selection().filterIsInstance<TextView>().firstOrNull { it.text.toString() == "BIM" } }
        var row = 0 // the user scrolls the list until the BIM layer shows
        // Until "BIM" shows, each round scrolls one position further and yields false; with 3 rows
        // the positions go 0, 1, 2, 0. coerceAtLeast(1) keeps the modulo off zero while the list
        // is empty.
        idleUntil("the layer selection lists the BIM layer") { bim() != null || false.also { selection().filterIsInstance<RecyclerView>().singleOrNull()?.run { scrollToPosition(row++ % adapter!!.itemCount.coerceAtLeast(1)) } } }
        // findBinding finds the row's binding from the "BIM" text, and that row's show-all-tickets
        // control is tapped.
        DataBindingUtil.findBinding<LayoutItemLayerSelectionBinding>(bim()!!)!!.selectShowAllTickets.performClick()
        // the user turns to the tickets page's model tab
        tab(R.id.bottom_menu_map)
        // Each call reads the status flow's current value; it is null until a MapFragment exists.
        return server to {
            shown<MapFragment>().firstOrNull()?.let { (it.unityAdapter.statusFlow() as StateFlow<*>).value as LoadingState }
        }
    }

    /** Taps the tickets page's tab [id] (list or model). */
    private fun tab(id: Int) = views(activity.window.decorView).filterIsInstance<BottomNavigationView>().single().findViewById<View>(id).performClick()

    /**
     * Only the server is returned; the wait for Loaded and the sync after it end before the test
     * seeds or taps anything more.
     */
    private fun loadedModel(seed: StubServer.() -> Unit = {}): StubServer = openBimLayer(tower, "tower_base.glb", seed = seed).also { (_, viewer) ->
        idleUntil("the viewer loaded the downloaded model") { viewer() == LoadingState.Loaded }
        // a sync asked for while another runs is dropped (SyncWorker.startSyncWorker): the pushes the start began end first
        shell.awaitSync()
    }.first

    /**
     * A down and an up at the same point, sent straight to the viewer view's dispatchTouchEvent.
     */
    private fun tapViewerAt(x: Float, y: Float) = activity.unityView().view(activity)!!.let { v ->
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    }

    @Test
    fun bimLayerDownloadsItsModelAndTheViewerLoadsIt() {
        val (server, viewer) = openBimLayer(tower, "tower_base.glb")
        // the viewer (Unity stand-in) finds the downloaded GLB and answers "model loaded"
        idleUntil("the viewer loaded the downloaded model") { viewer() == LoadingState.Loaded }
        // Index 1 of a sent message holds its name, and index 2 its argument, as the later tests
        // compare.
        assertTrue(UnityPlayer.getSentMessages().any { it[1] == "LoadModels" })
        // The archive is asked for by the model's uuid, not its id.
        assertTrue(server.requests.any { it.path == "/api/v2/zb/projects/rp/bim_models/model-uuid/glbs_zipfile" })
        server.stop()
    }

    @Test
    fun anArchiveWithoutTheBaseModelEndsInTheModelsLoadingError() {
        // Model 22 with a GLB name other than the base name.
        val (server, viewer) = openBimLayer("22".toHashId(), "tower_storey_1.glb")
        idleUntil("the viewer reported the model failed") { (viewer() as? LoadingState.Error)?.throwable is LoadingModelException }
        server.stop()
    }

    @Test
    fun aDeviceWithTooLittleFreeMemoryEndsInTheMemoryError() {
        // 100 MiB free, well under the default 2048.
        val (server, viewer) = openBimLayer(tower, "tower_base.glb", freeMiB = 100)
        idleUntil("the viewer reported the memory error") { (viewer() as? LoadingState.Error)?.throwable is OutOfMemoryError }
        server.stop()
    }

    @Test
    fun theViewersMenuOpensTheModelTreeAndTheServersFloorsOfTheModel() {
        val server = loadedModel()
        // Put after the model loaded and the sync ended, so only a request made from then on can
        // show "Level 1".
        server.put("zb/projects/rp/bim_models/$tower/storeys", "bim-ifc-nodes", "41", "compressed-guid" to "storey-1", "data-json" to mapOf("Name" to "Level 1"))
        UnityPlayer.tapButton("objects")
        idleUntil("the tree shows the model's objects") { "Tower site" in texts<BimIFCModelTreeFragment>() }
        UnityPlayer.tapButton("floors")
        idleUntil("the floors show the server's storeys") { "Level 1" in texts<BimFloorPlanFragment>() }
        server.stop()
    }

    @Test
    fun anElementsInfoInTheViewerOpensItsNodeScreenWhichCentersAndIsolatesItInTheViewer() {
        val server = loadedModel()
        // Node data for wall-1 under the model, with one section whose name the node screen must
        // show.
        server.put("zb/projects/rp/node_data/$tower", "bim-ifc-nodes", "wall-1", "compressed-guid" to "wall-1",
            "data-json" to mapOf("Name" to "North wall", "sections" to listOf(mapOf("id" to "s1", "name" to "Fire safety", "attributes" to listOf(mapOf("name" to "Rating", "value" to "EI 90"))))))
        UnityPlayer.tapElementInfo("wall-1")
        idleUntil("the node screen shows the server's node data") { "Fire safety" in texts<BimNodeFragment>() }
        val toolbar = views(shown<BimNodeFragment>().last().requireView()).filterIsInstance<Toolbar>().first()
        toolbar.menu.findItem(R.id.center_object).actionView!!.findViewById<View>(R.id.center_object_button).performClick()
        // The argument names model and element together as "[model, element]".
        idleUntil("the viewer framed the element") { UnityPlayer.getSentMessages().any { it[1] == "fitObjectWithID" && it[2] == "[$tower, wall-1]" } }
        toolbar.menu.performIdentifierAction(R.id.isolate_object, 0)
        // The menu item's title switching is the signal that isolation happened; the isolate
        // message is then checked.
        idleUntil("the node screen offers to show the others again") { toolbar.menu.findItem(R.id.isolate_object).title == activity.getString(R.string.show_all_others_ifc_title) }
        assertTrue(UnityPlayer.getSentMessages().any { it[1] == "isolateIfcElement" && it[2] == "[$tower, wall-1]" })
        server.stop()
    }

    @Test
    fun aTreeEntryTheServerHasNoNodeDataForShowsItsMetadataOnTheNodeScreen() {
        val server = loadedModel()
        UnityPlayer.tapButton("objects")
        idleUntil("the tree shows the model's objects") { "Tower site" in texts<BimIFCModelTreeFragment>() }
        val row = shown<BimIFCModelTreeFragment>().single().requireView()
            .let { views(it) }.filterIsInstance<TextView>().first { it.text == "Tower site" }
        // Climbs from the TextView to the view whose parent is the RecyclerView, that is the row,
        // and taps its constraint.
        generateSequence(row as View) { it.parent as? View }.first { it.parent is RecyclerView }.findViewById<View>(R.id.bim_ifc_tree_constraint).performClick()
        idleUntil("the node screen shows the entry from the model's metadata") { texts<BimNodeFragment>().containsAll(listOf("Tower site", activity.getString(R.string.general_header))) }
        // The server was asked for site-1's node data, holds none, so the screen shows the entry
        // from the metadata.
        assertTrue(server.requests.any { it.path == "/api/v2/zb/projects/rp/node_data/$tower/site-1" })
        server.stop()
    }

    /** The placed ticket's position as the server holds it, once the app's sync has brought it (the sync that ends first may have begun before the save). */
    private fun serverTicketPosition(server: StubServer): List<Any> {
        // A lambda, so each poll reads the server's tickets again.
        val tickets = { server.list("zb/projects/rp/tickets").map { it.getAsJsonObject("attributes") } }
        idleUntil("the server holds the placed ticket") { tickets().any { it.has("bim-ifc-model-id") } }
        // Plan x, y and z as numbers, then model id and element uuid as text; the tests expect the
        // tap at 12, 34 to come back as 12.0, 34.0, 0.0.
        return tickets().single { it.has("bim-ifc-model-id") }.let { t -> listOf("plan-x", "plan-y", "plan-z").map { t.get(it).asDouble } + listOf("bim-ifc-model-id", "ifc_entity_uuid").map { t.get(it).asString } }
    }

    @Test
    fun aPinPlacedOnAnElementInTheViewerMakesATicketThatKeepsThatPositionOnTheServer() {
        val server = loadedModel() // the project's synced form places tickets; its title is required
        // The element is selected before the pin tool, so the pin belongs to wall-1.
        UnityPlayer.tapElement("wall-1")
        UnityPlayer.tapButton("createPin")
        tapViewerAt(12f, 34f)
        idleUntil("the new ticket's details are open") { shown<TicketDetailsFragment>().isNotEmpty() }
        shown<TicketDetailsFragment>().single().apply { settle(); enterTitle("Leak at the wall"); tapSave() }
        // Waits for a sync later than the first one.
        SignedInApp.awaitSync(activity.application as BaseApp, SignedInApp.first)
        assertEquals(listOf(12.0, 34.0, 0.0, tower, "wall-1"), serverTicketPosition(server))
        server.stop()
    }

    @Test
    fun aBimPositionSetFromTheTicketsDetailsIsSavedAndTheServerHoldsIt() {
        // the server's ticket on the BIM layer, opened from the tickets list
        val server = loadedModel { put("zb/projects/rp/tickets", "tickets", "509", "uuid" to "t9", "subject" to "Leak", "project-id" to "rp", "customer-id" to "zb", "component-id" to "12", "ticket-type-id" to "21", "status-id" to "lm") }
        // Back to the list tab, where openTicket finds the ticket.
        tab(R.id.bottom_menu_ticket_list)
        val details = activity.openTicket("Leak")
        details.tapCell(CellType.Bim)
        // Adding a position is only possible once the FAB is shown.
        idleUntil("the position screen can add a position") { shown<BimPositionDialogFragment>().singleOrNull()?.view?.findViewById<View>(R.id.bim_fab_add_position)?.isShown == true }
        val position = shown<BimPositionDialogFragment>().single().requireView()
        // As in the pin test, the element is selected before the add button and the tap.
        UnityPlayer.tapElement("wall-1")
        position.findViewById<View>(R.id.bim_fab_add_position).performClick()
        tapViewerAt(12f, 34f)
        settle()
        // The position dialog's save comes before the ticket's own save, with settle after each
        // step.
        views(position).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.save, 0)
        settle()
        details.tapSave()
        SignedInApp.awaitSync(activity.application as BaseApp, SignedInApp.first)
        assertEquals(listOf(12.0, 34.0, 0.0, tower, "wall-1"), serverTicketPosition(server))
        server.stop()
    }
}
