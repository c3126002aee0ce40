package com.allaNor

import android.os.Looper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.signIn.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app re-validates its session when it comes to the foreground and, on a 401, tells the user and opens sign-in. */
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
        shell.awaitSync() // the sync of the sign-in, which validates the session too, is over before the user leaves the app
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app is in the background
        shell.server.users.single().apiKey = null // meanwhile the server dropped this device's key
        main.start().resume()

        shell.await("logout") { Unit.takeIf { shell.app.settingManager.apiKey.isEmpty() } }
        assertTrue(shell.server.requests.any { it.path == "/api/account/validate" })
        assertFalse(shell.app.settingManager.loggedIn)

        val notice = shell.await("logout notice") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        assertEquals(shell.app.getString(R.string.device_forced_logout), notice.contentView!!.text.toString())
        notice.getActionButton(DialogAction.POSITIVE).performClick()
        // a second on, the app restarts at sign-in (and ends its process, which here ends the test's app)
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertTrue(generateSequence { shadowOf(shell.app).nextStartedActivity }.any { it.component?.className == SignInActivity::class.java.name })
    }
}
