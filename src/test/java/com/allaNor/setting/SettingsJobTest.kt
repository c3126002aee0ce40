package com.allaNor.setting

import androidx.preference.Preference
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.setting.ui.SettingsActivity
import com.allaNor.setting.ui.SettingsFragment
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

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
