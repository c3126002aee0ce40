package com.allaNor.ui.ticketDetails

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.tickets.SignedInProject
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 4: a ticket link (handed on by the sign-in screen as the ticket's uuid) opens that ticket. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketLinkJobTest {
    @Test
    fun linkOpensItsTicket() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignedInProject.seed(app)
        val link = Intent(app, NavigationActivity::class.java).putExtra("bundle_ticket_uuid_key", "t1")
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, link).setup().get()
        settle()
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        assertEquals("Leak", details.viewModel.details().ticket.subject)
    }
}
