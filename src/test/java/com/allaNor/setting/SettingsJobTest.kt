/*
 * Tests the settings screen reached from the profile gear through openSettings. Rows are looked up
 * with settingRow, which scrolls to a key and returns the list child that holds its title.
 * switchedOn reads the single Checkable inside a row. confirm clicks a row and presses the
 * positive button of the latest MaterialDialog. The tests cover the push and camera switches,
 * logout with device unregistering, and a full resync.
 */
package com.allaNor.setting

import android.os.Looper
import android.widget.Checkable
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.ui.ticketDetails.views
import com.lorsarix.R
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

/** The settings screen, opened from the profile: its switches and its account operations, each confirmed in its dialog. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsJobTest {
    /**
     * Must be declared before settings, because the settings initializer uses this shell while the
     * instance is still being built.
     */
    private val shell = AppShell().signIn().apply { awaitSync() }
    /** The settings opened from the profile's gear beside the project list. */
    private val settings = shell.openSettings(Robolectric.buildActivity(NavigationActivity::class.java).setup().get())

    @After
    fun stop() = shell.server.stop()

    private fun row(key: String) = shell.settingRow(settings, key)

    /**
     * Fails if the row holds no Checkable or more than one.
     */
    private fun switchedOn(key: String) = views(row(key)).filterIsInstance<Checkable>().single().isChecked

    private fun confirm(key: String) {
        row(key).performClick()
        // Waits until the latest dialog is a MaterialDialog before pressing its positive button.
        val dialog = shell.await("dialog") { ShadowDialog.getLatestDialog() as? MaterialDialog }
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
    }

    @Test
    fun pushAndSystemCameraSwitch() {
        assertTrue(switchedOn("pref_show_description"))
        assertTrue(switchedOn("pref_push_not_key"))
        row("pref_push_not_key").performClick()
        assertFalse(switchedOn("pref_push_not_key"))
        assertFalse(shell.app.settingManager.pushNotKey)

        // The video question stays disabled until the system camera switch is turned on.
        assertFalse(row("pref_photo_fastcam_ask_video_key").isEnabled)
        row("pref_photo_systemcam_key").performClick()
        row("pref_photo_fastcam_ask_video_key").performClick()
        assertTrue(switchedOn("pref_photo_fastcam_ask_video_key"))
        // the system camera off turns its video question off too
        row("pref_photo_systemcam_key").performClick()
        assertFalse(switchedOn("pref_photo_fastcam_ask_video_key"))
        assertFalse(row("pref_photo_fastcam_ask_video_key").isEnabled)
    }

    @Test
    fun logoutUnregistersTheDevice() {
        confirm("pref_logout_key")

        shell.await("logout") { shell.server.requests.firstOrNull { it.path == "/api/account/unregister_device" } }
        // Unit.takeIf turns the condition into a nullable value that await can wait on. It is null
        // until the key is empty.
        shell.await("session cleared") { Unit.takeIf { shell.app.settingManager.apiKey.isEmpty() } }
        assertFalse(shell.app.settingManager.loggedIn)
        // a second later the app starts sign-in and ends its old process (which the runner turns into an exception)
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        // Reads from the application and keeps every started class name, so a failure lists them
        // all.
        val started = generateSequence { shadowOf(shell.app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("$started", SignInActivity::class.java.name in started)
    }

    @Test
    fun fullResyncStartsTheSyncAndCloses() {
        // Counts project-list pulls. The count before the resync is kept so that pulls from the
        // earlier sign-in sync are not counted.
        fun projectPulls() = shell.server.requests.count { it.path.endsWith("/projects/my_projects") }
        val before = projectPulls()
        confirm("pref_full_resync_key")

        // The settings screen closes on its own after the resync is confirmed.
        shell.await("closed") { Unit.takeIf { settings.isFinishing } }
        shell.await("resync") { Unit.takeIf { projectPulls() > before } }
    }
}
