/*
 * Exercises the PIN lock end to end under Robolectric, starting from a shell that is signed in and
 * synced. Every test begins with returnFromBackground. That helper sets the PIN from the settings
 * screen and enters it twice on the enable screen. It then stops the main screen, idles the main
 * looper and resumes the screen, so the unlock screen is started. Each test then types a right or
 * wrong PIN, or goes through forgot PIN. It checks the settings, the lock manager, the server or
 * the activities started from the application. The shell's server is shared by the test's steps
 * and stopped after each test.
 */
package com.allaNor.setting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.setting.ui.SettingsActivity
import com.allaNor.setting.ui.SettingsFragment
import com.allaNor.ui.forgotPin.ForgotPinCodeDialogFragment
import com.allaNor.ui.ticketDetails.views
import com.core.base.CustomPinCompatActivity
import com.github.omadahealth.lollipin.lib.managers.AppLock
import com.github.omadahealth.lollipin.lib.managers.LockCompatManager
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A PIN set in the settings is asked for when the app returns from the background; forgot PIN clears the data and starts over at sign-in. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PinLockJobTest {
    /**
     * Built in the field initializer, so each test instance gets its own shell that is already
     * signed in and synced before the test body runs.
     */
    private val shell = AppShell().signIn().apply { awaitSync() }

    @After
    fun stop() = shell.server.stop()

    /**
     * Drains the activity's started intents, retried through shell.await, until one targets
     * CustomPinCompatActivity; intents for other activities met on the way are consumed. The
     * screen is then built with that same intent so it sees the "type" extra.
     */
    private fun pinScreen(from: Activity, type: Int): ActivityController<CustomPinCompatActivity> {
        val intent = shell.await("pin screen") {
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == CustomPinCompatActivity::class.java.name }
        }
        // The extra is read with -1 as the default, so an intent without a type fails this check
        // instead of passing silently.
        assertEquals(type, intent.getIntExtra("type", -1))
        return Robolectric.buildActivity(CustomPinCompatActivity::class.java, intent).setup()
    }

    /**
     * Sets the whole PIN at once. On the enable screen it is called twice, once as the entry and
     * once as the confirmation.
     */
    private fun ActivityController<CustomPinCompatActivity>.type(pin: String) = get().findViewById<EditText>(R.id.pin_code_input_layout).setText(pin)

    /** Sets the PIN in the settings, sends the app to the background and brings it back. */
    private fun returnFromBackground(): ActivityController<CustomPinCompatActivity> {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        settings.get().supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            .findPreference<Preference>("pref_list_pin_key")!!.performClick()
        // The enable screen is torn down first, and the settings screen next, so that only the
        // main screen is alive when the app goes to the background.
        pinScreen(settings.get(), AppLock.ENABLE_PINLOCK).apply { type("2468"); type("2468") }.pause().stop().destroy()
        settings.pause().stop().destroy()

        val main = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app is in the background
        main.start().resume()
        // Coming back must start the unlock screen from the main screen's intents, not the enable
        // one.
        return pinScreen(main.get(), AppLock.UNLOCK_PIN)
    }

    @Test
    fun pinIsAskedAfterTheBackground() {
        val unlock = returnFromBackground()
        unlock.type("2468")
        // A correct PIN finishes the unlock screen, and nothing else is left to check.
        assertTrue(unlock.get().isFinishing)
    }

    @Test
    fun forgotPinClearsTheDataAndOpensSignIn() {
        val unlock = returnFromBackground()
        unlock.get().findViewById<View>(R.id.pin_code_forgot_textview).performClick()
        // Waits until the dialog fragment exists and its view is inflated, since its binding's
        // buttons are clicked next.
        val forgot = shell.await("forgot pin") { unlock.get().supportFragmentManager.fragments.filterIsInstance<ForgotPinCodeDialogFragment>().singleOrNull()?.takeIf { it.view != null } }
        // Clear data asks for confirmation first; its positive button, clicked next, does the
        // clearing.
        forgot.dataBinding.buttonClearDataForgotPin.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        // the data is cleared, then the app says so and starts over at sign-in
        val notice = shell.await("logout notice") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.contentView?.text.toString() == unlock.get().getString(R.string.device_forced_logout) } }
        // An empty key and a disabled lock show that both the session and the PIN were wiped.
        assertEquals("", shell.app.settingManager.apiKey)
        assertFalse(LockCompatManager.getInstance().isAppLockEnabled)
        notice.getActionButton(DialogAction.POSITIVE).performClick()
        // a second later sign-in starts and the old process ends (which the runner turns into an exception)
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        // Started activities are read from the application, and all of them are collected. This
        // way the assertion message lists everything that was started if sign-in is missing.
        val started = generateSequence { shadowOf(shell.app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("$started", SignInActivity::class.java.name in started)
    }

    @Test
    fun forgotPinUploadsTheDataAndSaysItWasSent() {
        val unlock = returnFromBackground()
        unlock.get().findViewById<View>(R.id.pin_code_forgot_textview).performClick()
        val forgot = shell.await("forgot pin") { unlock.get().supportFragmentManager.fragments.filterIsInstance<ForgotPinCodeDialogFragment>().singleOrNull()?.takeIf { it.view != null } }
        forgot.dataBinding.buttonUploadDataForgotPin.performClick()

        // the server holds the uploaded data, and the dialog says it was sent
        val sent = unlock.get().getString(R.string.data_sent_successfully)
        // Searches every shown TextView in the forgot dialog's window for the sent text.
        shell.await("sent notice") { views(forgot.requireDialog().window!!.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == sent } }
        // Exactly one presigned upload reached the server.
        assertEquals(1, shell.server.presignedFiles.size)
    }

    @Test
    fun wrongPinKeepsTheLock() {
        val unlock = returnFromBackground()
        unlock.type("1357")
        assertFalse(unlock.get().isFinishing)
        // A wrong PIN leaves the screen open and puts the wrong-PIN text in the step label.
        assertEquals(unlock.get().getString(R.string.pin_code_step_wrong), unlock.get().findViewById<TextView>(R.id.pin_code_step_textview).text.toString())
    }
}
