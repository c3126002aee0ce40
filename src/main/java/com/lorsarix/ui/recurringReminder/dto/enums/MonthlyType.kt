package com.lorsarix.ui.recurringReminder.dto.enums

import androidx.annotation.Keep

import com.lorsarix.R

/**
 * Chooses whether a monthly schedule uses a day number or a weekday.
 */
@Keep
enum class MonthlyType(val res:Int) {
    DayOfTheMonth(R.string.recurring_day_of_month),//Day of the month
    Weekday(R.string.recurring_week_day)//day of week
}
