/*
 * Walks SignInActivity's screens the way a user does, through the tutorial button, mail field and
 * password field, against the shell's stub server, which tests seed with StubServer.seedSignIn or
 * change through policyVersion. Each step waits for the next screen's view before using it, and
 * each test then checks started intents, shown dialogs, server records and the settings the
 * sign-in stored. enterMail feeds signIn, and atDeviceLimit carries signIn on through the code and
 * devices dialogs. Because the activity is built lazily, a test can sign in through the shell or
 * change the server before the activity first opens.
 */
package com.lorsarix.ui.signIn

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Sign in from the launcher through the tutorial, mail check and password (or enterprise sign-on) screens. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInJobTest {
    private val shell = AppShell()
    /**
     * Built on first use, so shell.signIn() or a raised policy version (703–706, 749–752) is
     * already in place when the activity starts.
     */
    private val activity by lazy { Robolectric.buildActivity(SignInActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get() }

    @After
    fun stop() = shell.server.stop()

    private fun enterMail(mail: String) {
        // The tutorial button may exist before it is shown, so the await also requires isShown.
        shell.await("tutorial") { activity.findViewById<View>(R.id.login_tutorial_button)?.takeIf { it.isShown } }.performClick()
        // findViewById returns null until the mail screen is shown, so the await waits for it.
        shell.await("mail check") { activity.findViewById<EditText>(R.id.email_input_edit_text) }.setText(mail)
        activity.findViewById<View>(R.id.button_submit_main_check)!!.performClick()
    }

    /**
     * The default mail is the seeded account whose password signInReachesNavigation uses.
     */
    private fun signIn(password: String, mail: String = "demo@example.test") {
        enterMail(mail)
        shell.await("password") { activity.findViewById<EditText>(R.id.password_text_input_login_edit_text) }.setText(password)
        activity.findViewById<View>(R.id.button_submit_login)!!.performClick()
    }

    /**
     * Each call drains the queue of started intents; intents that do not match are lost, so a
     * later call sees only newer starts.
     */
    private fun started(what: (Intent) -> Boolean) = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(what)
    private fun startedMain() = started { it.component?.className == NavigationActivity::class.java.name }
    /**
     * Returns null unless the latest dialog is a MaterialDialog that is showing, so awaits on it
     * keep polling.
     */
    private fun shownDialog() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }

    @Test
    fun signInReachesNavigation() {
        signIn("demo-password")

        shell.await("main screen") { startedMain() }
        assertTrue(activity.isFinishing)
        // The stored key must equal the one the server gave its only user.
        assertEquals(shell.server.users.single().apiKey, shell.app.settingManager.apiKey)
        assertTrue(shell.app.settingManager.loggedIn)
    }

    @Test
    fun wrongCredentialsStayOnSignInWithTheServersMessage() {
        // an address the server does not hold goes on to the password step as any other
        signIn("not-the-password", mail = "nobody@example.test")

        val message = shell.await("message") { shownDialog() }
        // The dialog shows the server's own error text.
        assertEquals("Invalid login or password.", message.contentView!!.text.toString())
        assertTrue(activity.findViewById<View>(R.id.password_text_input_login_edit_text).isShown)
        // null means no main screen was started, and the queue check drains it.
        assertEquals(null, startedMain())
        assertFalse(shell.app.settingManager.loggedIn)
    }

    /** Otto signs in with his password and the code the server sent him (by SMS); at his device limit: the devices dialog and its first row's checker. */
    private fun atDeviceLimit(otto: StubServer.User): Pair<MaterialDialog, View> {
        signIn("otto-password", mail = otto.login)
        // The one-time code dialog appears after the password; the server records the code it sent
        // in sentCode.
        val code = shell.await("code") { (ShadowDialog.getLatestDialog() as? DialogOtp)?.takeIf { it.isShowing } }
        code.binding.otpView.setText(otto.sentCode)
        code.binding.buttonConfirmOtpDialog.performClick()
        val devices = shell.await("devices") { shownDialog() }
        val list = devices.customView!!.findViewById<RecyclerView>(R.id.confirmation_devices_recycler_view)
        // Returns the devices dialog and the checker of its first row, which is null until the
        // list lays it out.
        return devices to shell.await("device row") { list.getChildAt(0) }.findViewById<View>(R.id.checker)
    }

    @Test
    fun oneTimeCodeAndDeviceConfirmationSignIn() {
        // seedSignIn returns the server, so its seeded users can be looked up by login.
        val otto = StubServer.seedSignIn(shell.server).users.first { it.login == "otto@example.test" }
        // at his device limit, he signs his other device out
        val (devices, checker) = atDeviceLimit(otto)
        checker.performClick()
        devices.getActionButton(DialogAction.POSITIVE).performClick()

        shell.await("main screen") { startedMain() }
        // Confirming with the row checked signs that device out on the server, leaving his device
        // list empty.
        assertTrue(otto.devices.isEmpty())
        assertTrue(shell.app.settingManager.loggedIn)
    }

    @Test
    fun unchoosingTheChosenDeviceDisablesItsSignOut() {
        val otto = StubServer.seedSignIn(shell.server).users.first { it.login == "otto@example.test" }
        val (devices, checker) = atDeviceLimit(otto)

        checker.performClick() // chosen, then unchosen: no device is left to sign out
        checker.performClick()
        // With no device chosen, the positive action is disabled.
        assertFalse(devices.getActionButton(DialogAction.POSITIVE).isEnabled)
    }

    @Test
    fun enterpriseAddressSignsInThroughItsSignOnPage() {
        val sam = StubServer.seedSignIn(shell.server).users.first { it.login == "sam@enterprise.test" }
        enterMail(sam.login)
        // Confirming the dialog asks for the sign-on page to open in a browser.
        shell.await("open in browser") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // the browser opens the enterprise's sign-on page, which sends it on to the app's link
        val page = shell.await("browser") { started { it.action == Intent.ACTION_VIEW } }.dataString!!
        // Redirects are not followed, so the Location header is the app link that the page sends
        // the browser on to.
        val link = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
        // The link is opened in a new SignInActivity, as the browser would hand it back.
        Robolectric.buildActivity(SignInActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()

        shell.await("main screen") { startedMain() }
        assertEquals(sam.apiKey, shell.app.settingManager.apiKey)
        assertTrue(shell.app.settingManager.loggedIn)
    }

    @Test
    fun anUpdatedPrivacyPolicyIsAcceptedOnOpening() {
        shell.signIn()
        shell.server.policyVersion = 2 // the policy changed since the user accepted it

        // Opening the activity with the stored session shows PrivacyPolicyDialogFragment, because
        // the server's version is newer than the one accepted.
        val policy = shell.await("privacy policy") { activity.supportFragmentManager.findFragmentByTag("PrivacyPolicyDialogFragment")?.view?.takeIf { it.isShown } }
        policy.findViewById<View>(R.id.button_accept).performClick()

        shell.await("main screen") { startedMain() }
        // Accepting records version 2 for the user on the server.
        assertEquals(2, shell.server.users.single().acceptedPolicy)
    }

    @Test
    fun anUpdatedPrivacyPolicyIsAcceptedAtAFirstSignIn() {
        // The version is raised before the first sign-in, so the policy dialog appears at the end
        // of the password step.
        shell.server.policyVersion = 2 // the policy changed since the user accepted it
        signIn("demo-password")

        val policy = shell.await("privacy policy") { activity.supportFragmentManager.findFragmentByTag("PrivacyPolicyDialogFragment")?.view?.takeIf { it.isShown } }
        policy.findViewById<View>(R.id.button_accept).performClick()

        shell.await("main screen") { startedMain() }
        assertEquals(2, shell.server.users.single().acceptedPolicy)
    }

    @Test
    fun cancelOnThePasswordStepGoesBackToTheMailStep() {
        enterMail("demo@example.test")
        shell.await("password") { activity.findViewById<View>(R.id.button_cancel_login) }.performClick()

        val mail = shell.await("mail check") { activity.findViewById<EditText>(R.id.email_input_edit_text) }
        // Going back keeps the mail that was typed, and the activity stays open.
        assertEquals("demo@example.test", mail.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aTrayNotificationsTapHandsItsIdToTheMainScreen() {
        shell.signIn()
        // a notification Firebase showed while the app was closed opens the launcher activity with
        // the message's data as extras
        val tap = Intent(Intent.ACTION_MAIN).putExtra("notification_id", "951").putExtra("from", "/topics/7_3").putExtra("google.message_id", "m1")
        // A second SignInActivity receives the tap intent, separate from the lazy one.
        val opened = Robolectric.buildActivity(SignInActivity::class.java, tap).setup().get()

        val main = shell.await("main screen") { generateSequence { shadowOf(opened).nextStartedActivity }.firstOrNull { it.component?.className == NavigationActivity::class.java.name } }
        // The string id "951" arrives as the long 951; the default of -1 would show the extra was
        // missing.
        assertEquals(951L, main.getLongExtra("NOTIF_MSG_CLICKED", -1))
    }

    @Test
    fun offlineWithAStoredSessionOpensTheMainScreen() {
        shell.signIn()
        val cm = shell.app.getSystemService(ConnectivityManager::class.java)!!
        // Setting null capabilities on the active network makes the device read as offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null) // the device went offline
        assertFalse(activity.isFinishing) // the app is opened

        // The offline notice is awaited, and confirming it goes on to the main screen with the
        // stored session.
        val notice = shell.await("offline notice") { ShadowDialog.getLatestDialog() as? MaterialDialog }
        notice.getActionButton(DialogAction.POSITIVE).performClick()
        shell.await("main screen") { startedMain() }
    }
}
