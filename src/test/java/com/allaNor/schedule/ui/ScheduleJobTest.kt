package com.allaNor.schedule.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.webkit.HttpAuthHandler
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.reports.ProjectMenuJobs.shown
import com.allaNor.reports.ProjectMenuJobs.waitFor
import com.core.dto.enums.TaskableType
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemPhaseBinding
import com.lorsarix.databinding.LayoutSwitchItemListBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Signed in, the first sync brings the project's schedule; Project menu → Schedule lists
 * its root tasks, its search finds a task by title, a phase opens its hierarchy whose tickets page
 * lists its ticket tasks, and the chart is the server's web page, asked for with the user's API key
 * (and the app's API login, given to that server alone).
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleJobTest {
    /** The titles the list's rows show, after a layout pass. */
    private fun RecyclerView.titles() = itemAt(0).let { children.map { DataBindingUtil.getBinding<LayoutItemPhaseBinding>(it)!!.phaseTitleItemTextview.text.toString() }.toList() }

    @Test
    fun scheduleListsTasksSearchesOpensAPhaseAndTheChartPage() {
        val shell = AppShell().signIn().apply { awaitSync() }
        val server = shell.server
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.schedule_title)
        val list = shell.await("schedule") { activity.shown<ScheduleListFragment>()?.takeIf { it.view != null } }
        val rows = list.dataBinding.scheduleListRecyclerView
        assertTrue(waitFor { rows.titles() == listOf("Foundations", "Roofing") })

        // the schedule's search item: the list keeps the tasks whose title matches, once typing pauses
        val search = list.dataBinding.scheduleListToolbar.menu.findItem(R.id.schedule_list_search)
        list.dataBinding.scheduleListToolbar.menu.performIdentifierAction(R.id.schedule_list_search, 0)
        (search.actionView as SearchView).setQuery("roof", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(waitFor { rows.titles() == listOf("Roofing") })
        search.collapseActionView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(waitFor { rows.titles() == listOf("Foundations", "Roofing") })

        rows.itemAt(0).findViewById<android.view.View>(R.id.cardView).performClick()
        assertTrue(waitFor { activity.shown<ScheduleHierarchyFragment>() != null })
        // the phase's tickets page lists its ticket task
        activity.shown<ScheduleHierarchyFragment>()!!.dataBinding.phaseDetailsPager.currentItem = 1
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ScheduleHierarchyDetailsFragment>()
            .any { it.type == TaskableType.Ticket && it.adapter.snapshot().items.map { d -> d.schedule.title } == listOf("Pour") } })
        activity.onBackPressedDispatcher.onBackPressed()

        list.dataBinding.scheduleListToolbar.menu.performIdentifierAction(R.id.schedule_list_chart, 0)
        assertTrue(waitFor { activity.shown<ScheduleChartFragment>()?.view != null })
        val webView = activity.shown<ScheduleChartFragment>()!!.dataBinding.scheduleWebView
        val web = shadowOf(webView)
        assertEquals(server.url + "dr/7/3/defects-planning/mobile", web.lastLoadedUrl.substringBefore('?'))
        assertEquals(server.users.first().apiKey, web.lastAdditionalHttpHeaders["X-AllaNor-API-Key"])

        // a login asked for while the chart is shown: the app's server gets the API login, another host does not
        val answers = ArrayList<String>()
        val handler = { object : HttpAuthHandler() {
            override fun proceed(username: String?, password: String?) { answers.add("proceed") }
            override fun cancel() { answers.add("cancel") }
        } }
        web.webViewClient.onReceivedHttpAuthRequest(webView, handler(), Uri.parse(server.url).host!!, "api")
        web.webViewClient.onReceivedHttpAuthRequest(webView, handler(), "pages.example.com", "api")
        assertEquals(listOf("proceed", "cancel"), answers)
    }

    @Test
    fun aTaskWithoutDatesIsListedWithTheOthers() {
        // a third phase the server gives no start and end date yet
        val shell = AppShell().apply {
            server.put("zb/projects/rp/gantt_tasks", "gantt-tasks", "704", "uuid" to "6c1a2b3d-4e5f-4a6b-8c7d-9e0f1a2b3c04", "title" to "Handover", "path" to "704",
                "task-order" to 3, "taskable-type" to "", "project-id" to "rp")
        }
        shell.signIn().awaitSync()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.schedule_title)
        val list = shell.await("schedule") { activity.shown<ScheduleListFragment>()?.takeIf { it.view != null } }
        val rows = list.dataBinding.scheduleListRecyclerView
        assertTrue(waitFor { rows.titles().sorted() == listOf("Foundations", "Handover", "Roofing") })
    }

    @Test
    fun aScheduleWithinOneDayDrawsItsPhasesProgressOverTheDay() {
        // the project's tasks all start and end on one day (noon to two o'clock)
        val shell = AppShell().apply {
            server.list("zb/projects/rp/gantt_tasks").forEach { it.getAsJsonObject("attributes").run { addProperty("start-date", 1_699_963_200L); addProperty("end-date", 1_699_970_400L) } }
        }
        shell.signIn().awaitSync()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.schedule_title)
        val list = shell.await("schedule") { activity.shown<ScheduleListFragment>()?.takeIf { it.view != null } }
        val rows = list.dataBinding.scheduleListRecyclerView
        assertTrue(waitFor { rows.titles() == listOf("Foundations", "Roofing") })

        // the first phase's bar: the day's bar, then its progress over the whole day
        val bar = DataBindingUtil.getBinding<LayoutItemPhaseBinding>(rows.itemAt(0))!!.phaseDetailsProgress
        val rects = ArrayList<RectF>()
        bar.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { rects.add(RectF(left, top, right, bottom)) }
        })
        assertEquals(rects.toString(), 2, rects.size)
        assertTrue(rects.toString(), rects.all { it.left.isFinite() && it.right.isFinite() })
        assertEquals(rects[0].left, rects[1].left, 0.5f)
        assertEquals(rects[0].right, rects[1].right, 0.5f)
    }

    @Test
    fun chartKeepsTheOptionsChosenInItsSettingsWhenTheAppComesBack() {
        val shell = AppShell().signIn().apply { awaitSync() }
        val controller = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        val activity = controller.get()
        shell.menuEntry(activity, R.string.schedule_title)
        val list = shell.await("schedule") { activity.shown<ScheduleListFragment>()?.takeIf { it.view != null } }
        list.dataBinding.scheduleListToolbar.menu.performIdentifierAction(R.id.schedule_list_chart, 0)
        assertTrue(waitFor { activity.shown<ScheduleChartFragment>()?.view != null })
        val chart = activity.shown<ScheduleChartFragment>()!!
        val web = shadowOf(chart.dataBinding.scheduleWebView)
        assertTrue(waitFor { web.lastLoadedUrl?.contains("dependencies=false") == true })

        // the chart's settings: the dependencies switch turned on, then Apply
        chart.dataBinding.scheduleChartToolbar.menu.performIdentifierAction(R.id.schedule_chart_menu_more, 0)
        val settings = shell.await("settings") { activity.shown<ScheduleSettingsDialogFragment>()?.takeIf { it.view != null } }
        val rows = settings.dataBinding.scheduleSettingRecyclerView
        val dependencies = shell.app.getString(R.string.shedule_dependencies_option)
        (0 until rows.adapter!!.itemCount).map { rows.itemAt(it) }.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? LayoutSwitchItemListBinding }
            .single { it.title == dependencies }.checkSwitchCompat.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        settings.dataBinding.scheduleSettingApplyButton.performClick()
        assertTrue(waitFor { web.lastLoadedUrl?.contains("dependencies=true") == true })

        // the user leaves the app and comes back: the chart is reloaded with the options chosen
        controller.pause().stop()
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(waitFor { web.lastLoadedUrl?.contains("dependencies=") == true })
        assertFalse(web.lastLoadedUrl, web.lastLoadedUrl!!.contains("dependencies=false"))
    }
}
