package com.allaNor.setting

import android.os.Looper
import androidx.preference.Preference
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.setting.ui.SettingsActivity
import com.allaNor.setting.ui.SettingsFragment
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.signIn.SignInActivity
import org.junit.After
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

/** Job 33: the settings screen's account operations, each confirmed in its dialog. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsJobTest {
    private val shell = AppShell().signIn().apply { awaitSync() }
    private val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @After
    fun stop() = shell.server.stop()

    private fun confirm(key: String) {
        val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        fragment.findPreference<Preference>(key)!!.performClick()
        val dialog = shell.await("dialog") { ShadowDialog.getLatestDialog() as? MaterialDialog }
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
    }

    @Test
    fun logoutUnregistersTheDevice() {
        confirm("pref_logout_key")

        shell.await("logout") { shell.server.requests.firstOrNull { it.path == "/api/account/unregister_device" } }
        shell.await("session cleared") { Unit.takeIf { shell.app.settingManager.apiKey.isEmpty() } }
        assertFalse(shell.app.settingManager.loggedIn)
        // a second later the app starts sign-in and ends its old process (which the runner turns into an exception)
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        val started = generateSequence { shadowOf(shell.app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("$started", SignInActivity::class.java.name in started)
    }

    @Test
    fun fullResyncStartsTheSyncAndCloses() {
        fun projectPulls() = shell.server.requests.count { it.path.endsWith("/projects/my_projects") }
        val before = projectPulls()
        confirm("pref_full_resync_key")

        shell.await("closed") { Unit.takeIf { settings.isFinishing } }
        shell.await("resync") { Unit.takeIf { projectPulls() > before } }
    }
}
