/*
 * Opens SignInActivity with VIEW intents that carry links and follows it to the main screen. The
 * enterprise link must validate the device with the server and store its key as a signed-in
 * session, and a signed-in user's ticket web link must pass ticket, customer, project and host on
 * as extras. The stub server is stopped after each test.
 */
package com.lorsarix.ui.signIn

import android.content.Intent
import android.net.Uri
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.core.utils.extension.toHashId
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

/** Links that SignInActivity opens (enterprise SSO key, ticket web link). */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLinkJobTest {
    private val shell = AppShell()

    @After
    fun stop() = shell.server.stop()

    /**
     * Builds SignInActivity for the link, then drains its started intents until
     * NavigationActivity's, which it returns for the extras checks.
     */
    private fun open(link: String): Intent {
        val activity = Robolectric.buildActivity(SignInActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        return shell.await("main screen") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == NavigationActivity::class.java.name }
        }
    }

    @Test
    fun enterpriseLinkSignsInWithItsKey() {
        // the server's single sign-on issued this key to the device, and sends the app this link
        val user = shell.server.users.single().apply { apiKey = "ssokey42" }
        // After the scheme, the link joins the key, a device name built from the user id and the
        // login with underscores; 554 checks that the device name reached the validate request.
        open("allanor-enterprise://ssokey42_device-${user.id}_demo@example.test")

        assertTrue(shell.server.requests.any { it.path == "/api/account/validate" && "device-${user.id}" in it.body })
        assertEquals("ssokey42", shell.app.settingManager.apiKey)
        assertTrue(shell.app.settingManager.loggedIn)
    }

    @Test
    fun ticketLinkOpensItsTicket() {
        // The user signs in first, so the ticket link goes straight to the main screen.
        shell.signIn()
        val uuid = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01"
        val main = open("https://www.mainportal.example/7/3/defects/$uuid")

        assertEquals(uuid, main.getStringExtra("bundle_ticket_uuid_key"))
        // The numeric customer (7) and project (3) from the path arrive as toHashId values, not as
        // raw numbers.
        assertEquals("7".toHashId(), main.getStringExtra("customer_id_key"))
        assertEquals("3".toHashId(), main.getStringExtra("project_id_key"))
        // The host extra keeps the scheme and host with a trailing slash and drops the path.
        assertEquals("https://www.mainportal.example/", main.getStringExtra("bundle_host_value_key"))
    }
}
