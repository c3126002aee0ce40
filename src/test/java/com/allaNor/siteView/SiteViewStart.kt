package com.allaNor.siteView

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.navigation.dto.ProjectMenuType
import com.core.db.AllaNorDatabase
import com.core.dto.tables.Component
import com.core.dto.tables.Customer
import com.core.dto.tables.Project
import com.core.dto.tables.User
import com.lorsarix.stubserver.StubServer
import com.lorsarix.ui.SettingManager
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
 * The app as a signed-in user of customer 7 left it: the server stand-in holds the demo data, the
 * app's settings point at it with the user's key, and the app's Room database holds the customer,
 * the user, project 3 and its layer 11 (chosen for Site View), as the sync stores them.
 */
class SiteViewStart {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server: StubServer = StubServer.seedDemo(StubServer()).start()
    val db: AllaNorDatabase = AllaNorDatabase.getInstance(app, false)
    lateinit var activity: NavigationActivity

    init {
        server.users.first().apiKey = "key-7"
        // the phone is online
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val settings = app.javaClass.getMethod("getSettingManager").invoke(app) as SettingManager
        settings.baseUrl = server.url
        settings.apiKey = "key-7"
        db.daoCustomer().insert(Customer(serverId = C, companyName = "Demo Construction"))
        db.daoUser().insertOrUpdate(User(serverId = server.users.first().id, customerId = C, login = "demo@example.test", currentUser = true, firstName = "Dana", lastName = "Demo"))
        db.daoProject().insertOrUpdate(Project(serverId = "rp", name = "Riverside Block A", customerId = C))
        db.daoComponent().insertOrUpdate(Component(serverId = "11", name = "Ground floor", customerId = C, projectId = "rp", isRunSelected = true))
    }

    /** Project menu → Site View, as the project menu hands the choice to NavigationActivity. */
    fun openRuns(): SiteViewStart {
        activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.onProjectMenuSelected(ProjectMenuType.SiteView, C, "rp")
        idle()
        return this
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
    }
}
