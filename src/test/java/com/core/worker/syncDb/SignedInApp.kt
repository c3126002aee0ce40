package com.core.worker.syncDb

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.allaNor.AppShell
import com.core.base.BaseApp
import com.lorsarix.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/**
 * The app started as on a device that is online, signed in through its own sign-in use case
 * against the server stand-in (demo data), with the sync that sign-in enqueues run to its end.
 */
object SignedInApp {
    /** The sync that sign-in started, once finished. */
    var first: WorkInfo? = null

    fun start(): Pair<BaseApp, StubServer> {
        val shell = AppShell().signIn()
        first = awaitSync(shell.app)
        return shell.app to shell.server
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
