package com.allaNor

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.core.base.BaseApp
import com.allaNor.ui.ticketDetails.touchText
import com.allaNor.ui.ticketDetails.views
import com.lorsarix.R
import com.lorsarix.start.AppProcess
import com.lorsarix.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app in its main process on an online device (network, Android id) with its server setting on the stand-in. */
class AppShell {
    val server: StubServer = StubServer.seedDemo(StubServer()).start()
    val app: BaseApp = ApplicationProvider.getApplicationContext()

    init {
        AppProcess.ownWorkManager(app)
        app.applicationInfo.processName = app.packageName // the app runs in its main process
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        app.settingManager.baseUrl = server.url
    }

    /** Signs the demo user in through the app's own sign-in use case. */
    fun signIn(): AppShell = apply {
        val result = app.useCaseCustomer.signIn("demo@example.test", "demo-password", "")
        await("sign-in") { result.takeUnless { it.isLoading } }.getOrThrow()
    }

    /** Waits until the sync work the app enqueued (with its downloads) has finished (60 s at most). */
    fun awaitSync() {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val runs = WorkManager.getInstance(app).getWorkInfosForUniqueWork("BackgroundSyncDataWorker").get()
            if (runs.isNotEmpty() && runs.all { it.state.isFinished }) return
            Thread.sleep(200)
        }
        throw AssertionError("sync did not finish")
    }

    /** Runs the main looper until [what] gives a value (30 s at most). */
    fun <T> await(step: String, what: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(what).getOrNull()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out at $step; server got ${server.requests.map { "${it.method} ${it.path}" }}")
    }

    /** On the main screen [main]: the demo project's row, then its menu's entry titled [title], touched as a finger does. */
    fun menuEntry(main: Activity, title: Int) {
        await("project") { views(main.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Riverside Block A" } }
        touchText(main.window.decorView, "Riverside Block A")
        val menu = await("menu") { main.findViewById<RecyclerView>(R.id.project_menu_recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val name = main.getString(title)
        // each entry scrolled fully into the list's view in turn, until the one showing the title
        val row = (0 until menu.adapter!!.itemCount).firstNotNullOf { i ->
            menu.scrollToPosition(i)
            await("row $i") { menu.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { !menu.isLayoutRequested } }.takeIf { it.find(name) != null }
        }
        touchText(row, name)
    }

    private fun View.find(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
