package com.allaNor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.core.base.BaseApp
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
}
