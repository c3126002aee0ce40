/*
 * Each request a recurring-reminder screen can raise is a value type in this sealed set. Some
 * carry a fixed callBack string, the fragment-result key used to return the picked value. The
 * showDialog extension switches over these cases to open the matching picker.
 */
package com.lorsarix.ui.recurringReminder.dto

import android.os.Bundle

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.core.dto.tables.ScheduleParamsKeys
import com.lorsarix.ui.recurringReminder.dto.enums.DayOfWeek
import com.lorsarix.ui.recurringReminder.dto.enums.Month
import com.lorsarix.ui.recurringReminder.dto.enums.MonthlyType
import com.lorsarix.ui.recurringReminder.dto.enums.WeekOfMonth

sealed interface NavigationRecurringReminder {

    @Keep
    data class Time(val value: String) : NavigationRecurringReminder {
        /**
         * Declared in the body, so it is left out of equals, hashCode and toString; showDialog
         * listens for the result under this key.
         */
        val callBack = "bundle_time_value_call_back"

        fun toBundle(): Bundle {
            // Hands the callBack key and the current value to the time dialog, and showDialog
            // waits on that same key.
            return bundleOf(
                "bundle_callback_key" to callBack,
                "bundle_unique_value_key" to "recurring_reminder_unique_key",
                "bundle_data_value_key" to value
            )
        }
    }

    @Keep
    data class RepeatOnMonthly(val value: MonthlyType) : NavigationRecurringReminder

    @Keep
    data class IntValue(
        @StringRes
        val title: Int,
        val key: ScheduleParamsKeys,
        val value: String?
    ) : NavigationRecurringReminder

    @Keep
    data class EveryWeekOfMonth(val value: WeekOfMonth) : NavigationRecurringReminder

    @Keep
    data class WeekDay(val value: DayOfWeek) : NavigationRecurringReminder {
        val callBack = "bundle_week_day_value_call_back"
    }

    @Keep
    data class MonthOfYear(val value: Month) : NavigationRecurringReminder {
        val callBack = "bundle_month_of_year_value_call_back"
    }

    @Keep
    data class FirstRun(val isChecked: Boolean) : NavigationRecurringReminder
}
