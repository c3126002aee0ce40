package com.core.worker.syncDb

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.core.base.BaseApp
import com.lorsarix.start.AppProcess
import com.lorsarix.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app started as on a device that is online, signed in through its own sign-in use case
 * against the server stand-in (demo data), with the sync that sign-in enqueues run to its end.
 */
object SignedInApp {
    /** The sync that sign-in started, once finished. */
    var first: WorkInfo? = null

    fun start(): Pair<BaseApp, StubServer> {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        AppProcess.ownWorkManager(app)
        // the device's part: its main process name, a network, an Android id
        app.applicationInfo.processName = app.packageName
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val server = StubServer.seedDemo(StubServer()).start()
        app.settingManager.baseUrl = server.url
        val signIn = app.useCaseCustomer.signIn("demo@example.test", "demo-password", "")
        while (signIn.isLoading) Thread.sleep(50)
        first = awaitSync(app)
        return app to server
    }

    /** Waits until a sync work other than [before] that the app enqueued has finished; its final state. */
    fun awaitSync(app: BaseApp, before: WorkInfo? = null): WorkInfo? {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = WorkManager.getInstance(app).getWorkInfosByTag("BackgroundSyncDataWorker").get().filter { it.id != before?.id }
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) return infos.last()
            Thread.sleep(200)
        }
        return null
    }
}
