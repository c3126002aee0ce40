package com.core.worker.syncDb

import com.core.utils.exception.AuthorizationException
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Once the server refuses the key (401), a sync fails as a lost session and the session check logs out. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionLogoutTest {

    @Test
    fun aKeyTheServerRefusesLogsTheAppOut() {
        val (app, server) = SignedInApp.start()
        server.users.single().apiKey = null
        // a sync then fails as a lost session
        SyncWorker.startSyncWorker(app, SyncType.NormalSync)
        assertTrue(SignedInApp.awaitSync(app, SignedInApp.first)!!.outputData.throwable() is AuthorizationException)
        // a new push token makes the app validate its session with the server
        (app as com.allaNor.AllaNorApplication).refreshTokenId("fcm-token-2")
        // the logout ends with the key cleared (it turns loggedIn off first)
        val end = System.currentTimeMillis() + 30_000
        // (the logout runs on the main thread)
        while (app.settingManager.apiKey.isNotEmpty() && System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertFalse(app.settingManager.loggedIn)
        assertEquals("", app.settingManager.apiKey)
    }
}
