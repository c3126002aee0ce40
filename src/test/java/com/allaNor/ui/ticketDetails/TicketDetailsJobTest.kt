package com.allaNor.ui.ticketDetails

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.tickets.SignedInProject
import androidx.work.Data
import androidx.work.WorkManager
import java.util.concurrent.Executors
import androidx.work.impl.WorkManagerImpl
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 9: a ticket's title is edited in its details and saved to the ticket, locally first, then handed to the sync. */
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
        // closing the details hands the ticket to the sync, which pushes it to the server
        val work = WorkManager.getInstance(activity).getWorkInfosByTag("BackgroundSyncDataWorker").get().single()
        val input = Executors.newSingleThreadExecutor().submit<Data> { WorkManagerImpl.getInstance(activity).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }.get()
        assertEquals(listOf("ticket_push", "t0"), listOf(input.getString("background_sync_type_key"), input.getString("bundle_ticket_uuid_key")))
    }
}
