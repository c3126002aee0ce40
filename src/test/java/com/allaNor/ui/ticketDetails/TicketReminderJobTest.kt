package com.allaNor.ui.ticketDetails

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.tickets.SignedInProject
import com.core.base.BaseApp
import com.core.dto.CellType
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import com.lorsarix.ui.recurringReminder.ui.RecurringReminderFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 13: a recurring reminder set on a ticket is saved on the server and in the app. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketReminderJobTest {
    @Test
    fun reminderIsSaved() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val server = StubServer.seedDemo(StubServer()).start()
        server.users.single().apiKey = "key-1"
        app.settingManager.baseUrl = server.url
        app.settingManager.apiKey = "key-1"
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val db = SignedInProject.seed(app)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.showTicketDetails("t0", false)
        settle()
        activity.fragments().filterIsInstance<TicketDetailsFragment>().single().tapCell(CellType.Reminder)
        val reminder = activity.fragments().filterIsInstance<RecurringReminderFragment>().single()
        views(reminder.requireView()).filterIsInstance<CheckBox>().first().isChecked = true
        reminder.requireView().findViewById<Toolbar>(R.id.recurring_toolbar).menu.performIdentifierAction(R.id.save, 0)
        settle(); Thread.sleep(1000); settle()
        val sent = server.list("zb/projects/rp/tickets/t0/recurring_reminders").map { it.getAsJsonObject("attributes").get("ticket-id").asString }
        server.stop()
        assertEquals(listOf("500"), sent)
        val row = db.query("select is_active from recurring_reminder where ticket_id = '500' and customer_id = '1_zb'", null).apply { moveToFirst() }
        assertEquals(1, row.getInt(0))
    }
}
