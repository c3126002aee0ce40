package com.lorsarix.ui.signIn

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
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

/** Job 2: sign in from the launcher through the tutorial, mail check and password screens. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInJobTest {
    private val shell = AppShell()
    private val activity by lazy { Robolectric.buildActivity(SignInActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get() }

    @After
    fun stop() = shell.server.stop()

    private fun signIn(password: String) {
        shell.await("tutorial") { activity.findViewById<View>(R.id.login_tutorial_button)?.takeIf { it.isShown } }.performClick()
        shell.await("mail check") { activity.findViewById<EditText>(R.id.email_input_edit_text) }.setText("demo@example.test")
        activity.findViewById<View>(R.id.button_submit_main_check)!!.performClick()
        shell.await("password") { activity.findViewById<EditText>(R.id.password_text_input_login_edit_text) }.setText(password)
        activity.findViewById<View>(R.id.button_submit_login)!!.performClick()
    }

    private fun startedMain() = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == NavigationActivity::class.java.name }

    @Test
    fun signInReachesNavigation() {
        signIn("demo-password")

        shell.await("main screen") { startedMain() }
        assertTrue(activity.isFinishing)
        assertEquals(shell.server.users.single().apiKey, shell.app.settingManager.apiKey)
        assertTrue(shell.app.settingManager.loggedIn)
    }

    @Test
    fun wrongPasswordStaysOnSignInWithAMessage() {
        signIn("not-the-password")

        shell.await("message") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(null, startedMain())
        assertFalse(shell.app.settingManager.loggedIn)
    }

    @Test
    fun offlineWithAStoredSessionOpensTheMainScreen() {
        shell.signIn()
        val cm = shell.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null) // the device went offline
        assertFalse(activity.isFinishing) // the app is opened

        val notice = shell.await("offline notice") { ShadowDialog.getLatestDialog() as? MaterialDialog }
        notice.getActionButton(DialogAction.POSITIVE).performClick()
        shell.await("main screen") { startedMain() }
    }
}
