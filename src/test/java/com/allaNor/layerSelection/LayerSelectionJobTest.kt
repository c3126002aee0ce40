package com.allaNor.layerSelection

import com.allaNor.ui.ticketDetails.touchText
import com.allaNor.ui.ticketDetails.tapText
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.setting.ui.SettingsActivity
import com.allaNor.setting.ui.SettingsFragment
import com.allaNor.tickets.TicketsFragment
import com.allaNor.tickets.ui.MapFragment
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.tickets.ui.plan.PlanComparisonDialogFragment
import com.allaNor.tickets.ui.plan.PlanVersionsDialogFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.rowTexts
import com.allaNor.ui.ticketDetails.views
import com.core.utils.Utils
import com.core.utils.learnMore.LearnMoreAbout
import com.core.utils.widget.MiniMap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentPlanComparisonBinding
import com.lorsarix.databinding.FragmentMapBinding
import com.lorsarix.databinding.FragmentTicketsBinding
import com.lorsarix.databinding.LayoutItemLayerSelectionBinding
import com.lorsarix.databinding.RecyclerItemComparePlanBinding
import com.lorsarix.start.AppStartRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import ovh.plrapps.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Choosing another layer of the project in the layer selection switches the tickets page to it; on the plan map, one plan version is compared with another. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LayerSelectionJobTest {
    private val shell = AppShell()
    private val server = shell.server
    private lateinit var main: NavigationActivity

    /** Signed in and synced, Project menu → Tickets; with [miniMap], the user first switches on "Show minimap" in the settings opened from the profile's gear. */
    private fun openTickets(miniMap: Boolean = false) {
        shell.signIn().awaitSync()
        main = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        if (miniMap) {
            shell.await("profile") { main.findViewById<View>(R.id.profile_view_gear_image_view)?.takeIf { it.isShown } }.performClick()
            val opened = shell.await("settings") { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == SettingsActivity::class.java.name } }
            val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get().supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            settings.scrollToPreference("pref_show_minimap_key")
            val title = settings.findPreference<Preference>("pref_show_minimap_key")!!.title.toString()
            val text = shell.await(title) { views(settings.listView).firstOrNull { it is TextView && it.text == title && it.isShown } }
            generateSequence(text) { it.parent as? View }.first { it.parent === settings.listView }.performClick()
        }
        shell.menuEntry(main, R.string.projectoverview_defects)
        shell.await("tickets page") { main.fragments().filterIsInstance<TicketsFragment>().singleOrNull()?.view }
    }

    /** A finger on the tickets page's layer header (its layer's name), then the row of the layer [name] (scrolled to). */
    private fun pickLayer(name: String) {
        val header = DataBindingUtil.getBinding<FragmentTicketsBinding>(main.fragments().filterIsInstance<TicketsFragment>().single().requireView())!!.fragmentTicketsComposeView
        // the first visit's highlight of the layer header lies over the page and takes the first touch: the user taps it away
        views(main.window.decorView).filterIsInstance<LearnMoreAbout>().forEach { o ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { o.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        }
        touchText(header.root, header.layoutSelectedLayerNameTextView.text.toString())
        val shown = { main.fragments().filterIsInstance<LayerSelectionDialogFragment>().singleOrNull()?.view?.let { views(it) }.orEmpty() }
        var row = 0 // the user scrolls the list until the layer shows
        val layer = shell.await("the layer selection lists $name") {
            shown().filterIsInstance<TextView>().firstOrNull { it.text.toString() == name } ?: null.also { shown().filterIsInstance<RecyclerView>().firstOrNull()?.run { scrollToPosition(row++ % (adapter?.itemCount ?: 1).coerceAtLeast(1)) } }
        }
        DataBindingUtil.findBinding<LayoutItemLayerSelectionBinding>(layer)!!.selectShowAllTickets.performClick()
    }

    @Test
    fun switchingTheLayerShowsItsTickets() {
        server.put("zb/projects/rp/components", "lorsarix-components", "12", "name" to "First floor", "project-id" to "rp", "is-processed" to true)
        server.put("zb/projects/rp/tickets", "tickets", "509", "uuid" to "9a1d0c7e-3b2f-4e8a-9c6d-7e8f9a0b1c09", "subject" to "Stairs", "project-id" to "rp", "customer-id" to "zb", "component-id" to "12", "ticket-type-id" to "21")
        openTickets()
        pickLayer("First floor")
        shell.await("the list shows the layer's ticket only") {
            val rows = views(main.fragments().filterIsInstance<TicketListFragment>().single().requireView()).filterIsInstance<RecyclerView>().first()
            rows.rowTexts().filter { it in setOf("Stairs", "Crack in wall") }.takeIf { it == listOf("Stairs") }
        }
    }

    /** On the plan map, version Rev A is opened from the versions button and compared with Rev B (the server's Rev B [heightB] high). */
    private fun compareRevAWithRevB(heightB: Int, miniMap: Boolean = false) {
        val preview = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // the layer's versions on the server, the newest first: Rev A, then Rev B, each with its tiles and its preview (60 × 80);
        // the first tile is grey, Rev B's with a black top-left quarter
        listOf("41" to "Rev A", "42" to "Rev B").forEachIndexed { i, (id, name) ->
            val tile = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = java.awt.Color(Color.GRAY); fillRect(0, 0, 256, 256); color = java.awt.Color.BLACK; if (i == 1) fillRect(0, 0, 128, 128) } }
            server.files["lorsarix_plans/$id/plan.zip"] = ByteArrayOutputStream().also { ZipOutputStream(it).use { z -> z.putNextEntry(ZipEntry("1/0_0.png")); ImageIO.write(tile, "png", z); z.closeEntry() } }.toByteArray()
            server.files["zb/projects/rp/components/0/plans/$id/preview.jpg"] = preview
            server.put("zb/projects/rp/components/0/plans", "plans", id, "name" to name, "rasteredheight" to if (i == 0) 800 else heightB, "rasteredwidth" to 600, "zoomlevel" to 1,
                "tile-image-type" to "png", "is-processed" to true, "created-at" to 2_000_000L - i, "plan-zip-url" to "${server.url}files/lorsarix_plans/$id/plan.zip")
                .add("relationships", JsonParser.parseString("""{"component":{"data":{"type":"lorsarix-components","id":"11"}}}"""))
        }
        openTickets(miniMap)
        pickLayer("Ground floor")
        // the user turns to the tickets page's plan tab
        views(main.window.decorView).filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.bottom_menu_map
        val map = shell.await("plan map") { main.fragments().filterIsInstance<MapFragment>().singleOrNull()?.view }
        val versions = DataBindingUtil.getBinding<FragmentMapBinding>(map)!!.mapContainer.mapPlanVersionsButton
        shell.await("versions (fragments: ${main.fragments().map { it.javaClass.simpleName }}, button shown ${versions.isShown})") {
            main.fragments().filterIsInstance<PlanVersionsDialogFragment>().singleOrNull() ?: null.also { versions.performClick() }
        }
        /** Picks the first version the list shows, which is [name]. */
        fun pick(name: String) {
            val row = shell.await("versions list") {
                main.fragments().filterIsInstance<PlanVersionsDialogFragment>().lastOrNull()?.view?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull()?.getChildAt(0)
            }
            DataBindingUtil.getBinding<RecyclerItemComparePlanBinding>(row)!!.apply { assertEquals(name, plan?.name) }.itemComparePlanConstraint.performClick()
        }
        pick("Rev A")
        val comparison = shell.await("comparison") { main.fragments().filterIsInstance<PlanComparisonDialogFragment>().singleOrNull()?.view }
        tapText(comparison, main.getString(R.string.compare_plan_version))
        pick("Rev B")
    }

    /** The comparison screens open, as their bindings. */
    private fun comparisons() = main.fragments().filterIsInstance<PlanComparisonDialogFragment>().mapNotNull { f -> f.view?.let { DataBindingUtil.getBinding<DialogFragmentPlanComparisonBinding>(it) } }

    @Test
    fun aPlanVersionIsComparedWithAnother() {
        // the comparison holds both plans as the server has them, with a one-time password for the compare service
        compareRevAWithRevB(heightB = 800, miniMap = true)
        val info = shell.await("compared") { comparisons().firstOrNull { it.comparison == true }?.info }
        assertEquals(listOf("Rev A", "Rev B"), listOf(info.originalPlan.name, info.comparedPlan?.name))
        // the comparison is headed by the compared version's name and date (Rev B, created at 1,999,999 s)
        val header = shell.await("comparison header") { comparisons().first { it.comparison == true }.planComparisonDifferenceLayout.takeIf { it.textPlanName.text.isNotEmpty() } }
        assertEquals(listOf("Rev B", Utils.simpleDateToString(Date(1_999_999_000L))), listOf(header.textPlanName.text.toString(), header.textPlanDate.text.toString()))
        // the plan map's mini map shows the version's preview, synced from the server
        val miniMap = shell.await("mini map") { views(main.fragments().filterIsInstance<MapFragment>().single().requireView()).filterIsInstance<MiniMap>().singleOrNull() }
        assertEquals(60f / 80, miniMap.drawable.intrinsicWidth.toFloat() / miniMap.drawable.intrinsicHeight, 0.02f)
        // the comparison's plan draws Rev A's first tile with where Rev B differs (its top-left quarter) in the chosen colour, red, then cyan picked on
        // the screen, and the rest of the tile not in it (Robolectric's legacy canvas, which copies rather than blends, leaves it transparent there)
        val compared = comparisons().first { it.comparison == true }
        listOf(Color.RED to null, Color.CYAN to compared.planComparisonColors.getChildAt(compared.planComparisonColors.colors.indexOf("cyan"))).forEach { (color, pick) ->
            pick?.performClick()
            shell.await("the plan shows the difference in ${Integer.toHexString(color)}") {
                val plan = compared.planComparisonContainer
                val shown = Bitmap.createBitmap(plan.width, plan.height, Bitmap.Config.ARGB_8888).also { plan.draw(Canvas(it)) }
                Unit.takeIf { shown.getPixel(64, 64) == color && shown.getPixel(192, 192) != color }
            }
        }
        // the toolbar's hide-pins entry hides the plan's pins, its show-pins entry shows them again
        listOf(R.id.menu_comparison_hide_pin to View.GONE, R.id.menu_comparison_show_pin to View.VISIBLE).forEach { (entry, pins) ->
            compared.planComparisonToolbar.menu.performIdentifierAction(entry, 0)
            assertEquals(pins, views(compared.planComparisonContainer).filterIsInstance<MapView>().single().markerLayout.visibility)
        }
        server.stop()
    }

    @Test
    fun theMiniMapDraggedPastTheRightEdgeSnapsBack() {
        compareRevAWithRevB(heightB = 800, miniMap = true)
        val miniMap = shell.await("mini map") { views(main.fragments().filterIsInstance<MapFragment>().single().requireView()).filterIsInstance<MiniMap>().singleOrNull() }
        val parentWidth = (miniMap.parent as View).width
        // the user drags the mini map past the plan's right edge and lets it go there
        fun touch(action: Int, x: Float) = miniMap.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 10f + 2 * parentWidth)
        shell.await("dragged off") { Unit.takeIf { miniMap.x > parentWidth } }
        touch(MotionEvent.ACTION_UP, 10f + 2 * parentWidth)
        shell.await("the mini map back on the plan") { Unit.takeIf { miniMap.x < parentWidth } }
        server.stop()
    }

    @Test
    fun versionsOfAnotherSizeAreNotCompared() {
        compareRevAWithRevB(heightB = 900)
        val refused = main.getString(R.string.plancompare_differentsize_error_msg)
        shell.await("the size error on screen") {
            (main.fragments().filterIsInstance<PlanComparisonDialogFragment>().mapNotNull { it.dialog?.window?.decorView } + main.window.decorView)
                .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == refused }
        }
        assertEquals(emptyList<Any>(), comparisons().filter { it.comparison == true })
        server.stop()
    }
}
