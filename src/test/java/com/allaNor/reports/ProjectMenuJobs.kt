package com.allaNor.reports

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.navigation.dto.ProjectMenuType
import com.core.db.AllaNorDatabase
import com.lorsarix.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * For the report/schedule job tests: the app's own database (as sync fills it), the server
 * stand-in signed in as the demo user, and NavigationActivity opening a project menu entry as the
 * project menu does.
 */
object ProjectMenuJobs {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val db: AllaNorDatabase get() = AllaNorDatabase.getInstance(app, false)

    /** Seeds the demo server, points the base URL at it and stores the user's key as sign-in does. */
    fun signedIn(): StubServer {
        val server = StubServer.seedDemo(StubServer()).start()
        app.applicationInfo.processName = app.packageName // the main process, where the app's work runs
        val user = server.users.first().apply { apiKey = "key-" + id }
        val settings = app.javaClass.getMethod("getSettingManager").invoke(app) as com.lorsarix.ui.SettingManager
        settings.baseUrl = server.url
        settings.apiKey = user.apiKey!!
        settings.loggedIn = true
        // the device is online (Wi-Fi with internet)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        return server
    }

    fun open(menu: ProjectMenuType, customerId: String = "1_zb", projectId: String = "rp"): NavigationActivity {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        idle()
        activity.onProjectMenuSelected(menu, customerId, projectId)
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper (background work runs meanwhile) until the condition holds. */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean): Boolean {
        repeat(seconds * 50) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The item view at [position], after a layout pass of the list at a phone's screen size. */
    fun RecyclerView.itemAt(position: Int): View {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().lastOrNull()
}
