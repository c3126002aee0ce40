package com.allaNor.siteView

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.siteView.ui.RunListFragment
import com.allaNor.siteView.ui.RunsFragment
import com.allaNor.ui.ticketDetails.views
import com.core.db.AllaNorDatabase
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunListBinding
import com.lorsarix.databinding.FragmentRunsBinding
import com.lorsarix.databinding.LayoutItemLayerSelectionBinding
import com.lorsarix.stubserver.StubServer
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Site View as its user starts it: the server stand-in holds the demo data (the customer's plan and
 * the project's role with Site View, layer 11 processed and calibrated, known to runs as [LAYER], with its plan 21); [signIn] signs in through the app with its sync,
 * [openRuns] then opens Project menu → Site View and picks the layer with the runs page's layer button.
 */
class SiteViewStart {
    val shell = AppShell()
    val app: Application = shell.app
    val server: StubServer = shell.server
    val db: AllaNorDatabase get() = AllaNorDatabase.getInstance(app, false)
    lateinit var activity: NavigationActivity
    private var signedIn = false

    init {
        server.list("zb/payment_plan_limits").single().getAsJsonObject("attributes").addProperty("can-access-site-view", true)
        server.list("zb/projects").single().getAsJsonObject("attributes").getAsJsonObject("permission").addProperty("site_view_view_mode", 1)
        server.list("zb/projects/rp/components").single().getAsJsonObject("attributes").apply {
            addProperty("ml-uuid", LAYER); addProperty("is-processed", true); add("calibration", JsonParser.parseString("""{"scale":true,"north":true}"""))
        }
        // the layer's plan 21 with its tiles
        server.files["plans/21/plan.zip"] = ByteArrayOutputStream().also { ZipOutputStream(it).use { z -> z.putNextEntry(ZipEntry("1/0_0.jpg")); z.write(JPEG); z.closeEntry() } }.toByteArray()
        server.put("zb/projects/rp/components/0/plans", "plans", "21", "rasteredwidth" to 1024, "rasteredheight" to 1024, "zoomlevel" to 1, "is-processed" to true,
            "plan-zip-url" to "${server.url}files/plans/21/plan.zip").add("relationships", JsonParser.parseString("""{"component":{"data":{"type":"lorsarix-components","id":"11"}}}"""))
        // the phone is online over WiFi
        online(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /** The phone is online over [transport]: the capabilities that Android reports of its network. */
    fun online(transport: Int): NetworkCapabilities = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(transport); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, it)
    }

    /** Signed in, with the sync's data (once). */
    fun signIn(): SiteViewStart = apply { if (!signedIn) shell.signIn().awaitSync(); signedIn = true }

    /** Signed in, Project menu → Site View; the runs page's layer button, then the Ground floor's row. */
    fun openRuns(): SiteViewStart {
        signIn()
        activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.menuEntry(activity, R.string.site_view)
        until { find<RunsFragment>()?.view != null }
        DataBindingUtil.findBinding<FragmentRunsBinding>(find<RunsFragment>()!!.requireView())!!.fragmentLayersView.layoutSelectedLayerConstraint.performClick()
        val row = { find<LayerSelectionDialogFragment>()?.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Ground floor" } }
        until { row() != null }
        DataBindingUtil.findBinding<LayoutItemLayerSelectionBinding>(row()!!)!!.selectShowAllTickets.performClick()
        // the runs page shows the layer picked
        until { find<LayerSelectionDialogFragment>() == null && views(find<RunsFragment>()!!.requireView()).any { it is TextView && it.text.toString() == "Ground floor" } }
        return this
    }

    /** The runs page's list: a tap on its first row opens that run's details. */
    fun openFirstRun() {
        val list = { DataBindingUtil.findBinding<FragmentRunListBinding>(find<RunListFragment>()!!.requireView())!!.runListRecyclerView }
        until { list().childCount > 0 }
        list().getChildAt(0).performClick()
    }

    fun idle(times: Int = 10) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) }

    /** Lets the app run (main looper and its threads) until the condition holds, at most about 40 s. */
    fun until(condition: () -> Boolean) {
        repeat(400) { if (condition()) return; idle(1) }
        check(condition()) { "condition not reached" }
    }

    /** The state of the app's runs, as stored. */
    fun runStates(): List<Int> = db.query("select state from runs", null).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }

    inline fun <reified T : Fragment> find(): T? = find(T::class.java, activity.supportFragmentManager)

    fun <T : Fragment> find(type: Class<T>, fm: FragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager) }

    /**
     * Runs the enqueued work of a tag as WorkManager's worker wrapper does (the app's worker
     * factory, the work's input): Robolectric's process is not WorkManager's default process, so its
     * scheduler leaves the work to the platform's job scheduler, which does not run jobs.
     */
    fun runWork(tag: String): List<ListenableWorker.Result> = runBlocking(Dispatchers.IO) {
        val wm = WorkManagerImpl.getInstance(app)
        wm.getWorkInfosByTag(tag).get().filter { it.state == WorkInfo.State.ENQUEUED }.map { info ->
            val spec = wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!
            val params = WorkerParameters(info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
                wm.configuration.executor, Dispatchers.Default, wm.workTaskExecutor, wm.configuration.workerFactory,
                WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
            val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName, params) as CoroutineWorker
            worker.doWork()
        }
    }

    companion object {
        /** The customer id as the app holds it (platform 1, customer 7). */
        const val C = "1_zb"

        /** A small JPEG, as the server's tiles and 360 points are. */
        val JPEG: ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()

        /** Layer 11's uuid, by which the server's runs name it (their layer_id). */
        const val LAYER = "5e1a7c2d-0b3f-4c5d-8e6f-7a8b9c0d1e11"
    }
}
