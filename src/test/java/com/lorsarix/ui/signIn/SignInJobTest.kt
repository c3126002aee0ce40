package com.lorsarix.ui.signIn

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 2: sign in from the launcher through the tutorial, mail check and password screens. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInJobTest {
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    @Test
    fun signInReachesNavigation() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

        shell.await("tutorial") { activity.findViewById<View>(R.id.login_tutorial_button)?.takeIf { it.isShown } }.performClick()
        shell.await("mail check") { activity.findViewById<EditText>(R.id.email_input_edit_text) }.setText("demo@example.test")
        activity.findViewById<View>(R.id.button_submit_main_check)!!.performClick()
        shell.await("password") { activity.findViewById<EditText>(R.id.password_text_input_login_edit_text) }.setText("demo-password")
        activity.findViewById<View>(R.id.button_submit_login)!!.performClick()

        shell.await("main screen") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == NavigationActivity::class.java.name }
        }
        assertTrue(activity.isFinishing)
        assertEquals(shell.server.users.single().apiKey, shell.app.settingManager.apiKey)
        assertTrue(shell.app.settingManager.loggedIn)
    }
}
