/*
 * Reads schedule fields with defaults for a missing record, and picks which recurrence tab a saved
 * reminder opens on.
 */
package com.lorsarix.ui.recurringReminder.dto

import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.ScheduleParams
import com.lorsarix.ui.recurringReminder.dto.enums.DayOfWeek
import com.lorsarix.ui.recurringReminder.dto.enums.MonthlyType
import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab

/**
 * A null record maps to DayOfWeek.get(0).
 */
fun ScheduleParams?.dayOfWeek(): DayOfWeek = DayOfWeek.get(if (this == null) 0 else weekday)

fun ScheduleParams?.monthly(): MonthlyType = this?.monthly() ?: MonthlyType.DayOfTheMonth

fun ScheduleParams?.time(): String = this?.time() ?: "00:00"

fun ScheduleParams?.days(): String {
    // Returns "0" when either the record or its day is null.
    return this?.day?.toString() ?: "0"
}

fun RecurringReminders?.hasData(): Boolean {
    return this?.rawSchedule?.let { schedule ->
        schedule.daily != null || schedule.weekly != null || schedule.monthly != null || schedule.yearly != null
    } ?: false
}

fun RecurringReminders?.tab(): RecurringTab {
   val data = this ?: return RecurringTab.Daily

   // Weekly is checked first, then monthly, then yearly, so a schedule with both weekly and
   // monthly set opens on Weekly. A schedule with none of these, or only daily, opens on Daily.
   return when {
       data.rawSchedule.weekly != null -> RecurringTab.Weekly
       data.rawSchedule.monthly != null -> RecurringTab.Monthly
       data.rawSchedule.yearly != null -> RecurringTab.Yearly
       else -> RecurringTab.Daily
   }
}
