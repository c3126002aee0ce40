package com.allaNor.ui.ticketDetails

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.allaNor.AppShell
import com.core.dto.CellType
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.recurringReminder.ui.RecurringReminderFragment
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogMonthlyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** A recurring reminder set on a ticket is saved on the server: monthly, on a week day. */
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
        // by touch: Repeat, the Monthly tab, the monthly type row (its dialog: week day, Save)
        listOf(R.string.recurring_enable_repeat, R.string.recurring_monthly, R.string.recurring_day_of_month).forEach { touchText(reminder.requireView(), activity.getString(it)) }
        val type = (ShadowDialog.getLatestDialog() as DialogMonthlyType).binding.root
        listOf(R.string.recurring_week_day, R.string.save).forEach { touchText(type, activity.getString(it)) }
        settle() // the monthly type row now reads week day, and the week of month and week day rows show
        assertTrue(views(reminder.requireView()).any { it is TextView && it.isShown && it.text == activity.getString(R.string.recurring_week_day) })
        reminder.requireView().findViewById<Toolbar>(R.id.recurring_toolbar).menu.performIdentifierAction(R.id.save, 0)
        settle(); Thread.sleep(1000); settle()
        val sent = shell.server.list("zb/projects/rp/tickets/$CRACK/recurring_reminders").map { it.getAsJsonObject("attributes") }
        shell.server.stop()
        assertEquals(listOf("501"), sent.map { it.get("ticket-id").asString })
        // a week day (weekday set) rather than a day of the month
        assertEquals(0, sent.single().getAsJsonObject("raw-schedule").getAsJsonObject("monthly").get("weekday").asInt)
    }
}
