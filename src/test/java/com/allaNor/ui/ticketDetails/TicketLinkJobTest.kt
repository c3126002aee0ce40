/*
 * Follows a web link to a ticket through sign-in into the navigation screen. The link intent
 * starts SignInActivity, and the NavigationActivity intent it starts is captured and used to build
 * that activity. The details fragment is then checked for the linked ticket. Both tests add the
 * Leak ticket and finish a sync before the link arrives. The second test rebuilds the activity in
 * landscape to check that the details are not opened twice.
 */
package com.allaNor.ui.ticketDetails

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A ticket's web link, opened on the signed-in device, goes through sign-in to that ticket's details. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketLinkJobTest {
    @Test
    fun linkOpensItsTicket() {
        // Leak is added before sign-in so the sync brings the linked ticket to the device.
        val shell = AppShell().apply { leak() }
        shell.signIn().awaitSync()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mainportal.example/7/3/defects/0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a02"))
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, link).setup().get()
        // Started intents are drained in order until none is left, and the first one for
        // NavigationActivity is kept.
        val main = shell.await("main screen") { generateSequence { shadowOf(signIn).nextStartedActivity }.firstOrNull { it.component?.className == NavigationActivity::class.java.name } }
        // Built from the captured intent, as the system would start it.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, main).setup().get()
        settle()
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        cells.scrollToText("Leak")
        assertTrue(cells.rowTexts().toString(), "Leak" in cells.rowTexts())
    }

    @Test
    fun turningTheDeviceKeepsTheLinkedTicketOpenOnce() {
        val shell = AppShell().apply { leak() }
        shell.signIn().awaitSync()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mainportal.example/7/3/defects/0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a02"))
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, link).setup().get()
        val main = shell.await("main screen") { generateSequence { shadowOf(signIn).nextStartedActivity }.firstOrNull { it.component?.className == NavigationActivity::class.java.name } }
        val controller = Robolectric.buildActivity(NavigationActivity::class.java, main).setup()
        settle()

        // the user turns the device: the screen is built again and restores the details it showed
        RuntimeEnvironment.setQualifiers("+land")
        // recreate destroys and rebuilds the activity with its saved state, as a rotation does.
        controller.recreate()
        settle()
        // Exactly one: restoring the saved details and handling the link again would show two.
        assertEquals(1, controller.get().fragments().filterIsInstance<TicketDetailsFragment>().size)
    }
}
