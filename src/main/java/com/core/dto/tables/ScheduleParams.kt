/*
 * Holds a recurring reminder's schedule as a parcelable, Gson-mapped value and derives display and
 * mode values from it. updateValue parses a string for the field picked by a ScheduleParamsKeys
 * entry and returns a changed copy, so callers must keep the returned object. Setting a weekday
 * also sets day to 0, which monthly() reads to choose weekday mode.
 */
package com.core.dto.tables

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.utils.extension.padStart
import com.lorsarix.ui.recurringReminder.dto.enums.DayOfWeek
import com.lorsarix.ui.recurringReminder.dto.enums.MonthlyType
import com.lorsarix.ui.recurringReminder.dto.enums.WeekOfMonth
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ScheduleParams(
    val min: Int = 0,
    val hour: Int = 0,
    val weekday: Int? = null,
    val day: Int? = null,
    val month: Int? = null,
    @SerializedName("custom_daily")
    val daily: Int? = null,
    @SerializedName("custom_weekly")
    val weekly: Int? = null,
    @SerializedName("custom_monthly")
    val monthly: Int? = null,
    @SerializedName("custom_yearly")
    val yearly: Int? = null,
    @SerializedName("run_on_first_match")
    val runOnFirstMatch: Boolean? = false,
    @SerializedName("weekday_occurrence")
    val weekDayOccurrence: Int? = null
) : Parcelable {
    fun runFirst(): Boolean {
        // A null flag counts as false.
        return runOnFirstMatch == true
    }

    fun time() = "${hour.padStart(2, '0')}:${min.padStart(2, '0')}"

    fun days(): String {
        // A null day is shown as "0"; day 7 gives "7".
        return day?.toString() ?: "0"
    }

    fun monthly(): MonthlyType {
        // Weekday mode needs a weekday and a day of exactly 0: weekday=3, day=0 gives Weekday,
        // while weekday=3, day=15 gives DayOfTheMonth.
        return when (weekday != null && day == 0) {
            true -> MonthlyType.Weekday
            else -> MonthlyType.DayOfTheMonth
        }
    }

    fun weekOfMonth(): WeekOfMonth {
        return WeekOfMonth.get(weekDayOccurrence)
    }

    fun dayOfWeek(): DayOfWeek {
        return DayOfWeek.get(weekday)
    }

    fun updateValue(key: ScheduleParamsKeys, value: String? = null): ScheduleParams {
        return when (key) {
            // A null value clears the field; a non-numeric string makes toInt throw
            // NumberFormatException.
            ScheduleParamsKeys.Daily -> copy(daily = value?.toInt())
            ScheduleParamsKeys.Weekly -> copy(weekly = value?.toInt())
            ScheduleParamsKeys.Monthly -> copy(monthly = value?.toInt())
            ScheduleParamsKeys.Yearly -> copy(yearly = value?.toInt())
            ScheduleParamsKeys.Day -> copy(day = value?.toInt())
            ScheduleParamsKeys.Time -> {
                // Expects "HH:mm"; anything else resets the time to 00:00
                val values = (value?.split(":")?.map { it.toInt() } ?: emptyList())
                when (values.size) {
                    // The first part is the hour and the second the minute, so "09:05" sets hour 9
                    // and min 5.
                    2 -> copy(min = values[1], hour = values[0])
                    else -> copy(min = 0, hour = 0)
                }
            }
            ScheduleParamsKeys.Month -> copy(month = value?.toInt())
            // Zeroing day is what switches monthly() to Weekday mode.
            ScheduleParamsKeys.WeekDay -> copy(weekday = value?.toInt(), day = 0)
            // toBoolean is true only for "true" in any case; null gives false.
            ScheduleParamsKeys.RunFirst -> copy(runOnFirstMatch = value?.toBoolean() ?: false)
            ScheduleParamsKeys.WeekDayOccurrence -> copy(weekDayOccurrence = value?.toInt())
        }
    }
}
