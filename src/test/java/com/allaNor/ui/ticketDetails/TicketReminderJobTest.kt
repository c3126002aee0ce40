package com.allaNor.ui.ticketDetails

import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import com.allaNor.AppShell
import com.core.dto.CellType
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.recurringReminder.ui.RecurringReminderFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 13: a recurring reminder set on a ticket is saved on the server. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketReminderJobTest {
    @Test
    fun reminderIsSaved() {
        val shell = AppShell()
        val activity = shell.ticketsPage()
        activity.openTicket("Crack in wall").tapCell(CellType.Reminder)
        val reminder = activity.fragments().filterIsInstance<RecurringReminderFragment>().single()
        views(reminder.requireView()).filterIsInstance<CheckBox>().first().isChecked = true
        reminder.requireView().findViewById<Toolbar>(R.id.recurring_toolbar).menu.performIdentifierAction(R.id.save, 0)
        settle(); Thread.sleep(1000); settle()
        val sent = shell.server.list("zb/projects/rp/tickets/$CRACK/recurring_reminders").map { it.getAsJsonObject("attributes").get("ticket-id").asString }
        shell.server.stop()
        assertEquals(listOf("501"), sent)
    }
}
