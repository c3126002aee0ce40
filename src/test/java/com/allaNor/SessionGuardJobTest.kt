package com.allaNor

import android.os.Looper
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** Job 1: the app re-validates its session when it comes to the foreground and logs out on a 401. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionGuardJobTest {
    private val shell = AppShell().signIn()

    @After
    fun stop() = shell.server.stop()

    @Test
    fun revokedSessionLogsOutOnForeground() {
        val main = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app is in the background
        shell.server.users.single().apiKey = null // meanwhile the server dropped this device's key
        main.start().resume()

        shell.await("logout") { Unit.takeIf { shell.app.settingManager.apiKey.isEmpty() } }
        assertTrue(shell.server.requests.any { it.path == "/api/account/validate" })
        assertFalse(shell.app.settingManager.loggedIn)
    }
}
