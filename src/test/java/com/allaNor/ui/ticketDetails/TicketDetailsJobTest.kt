package com.allaNor.ui.ticketDetails

import android.app.Application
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

/** Job 9: a ticket's title is edited in its details and saved to the ticket, locally first. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketDetailsJobTest {
    @Test
    fun editedTitleIsSavedToTheTicket() {
        val db = SignedInProject.seed(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.showTicketDetails("t0", false)
        settle()
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        details.enterTitle("Crack in north wall")
        details.tapSave()
        assertEquals("Crack in north wall", db.daoTicket().fetch("t0")?.subject)
    }
}
