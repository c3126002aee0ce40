/*
 * Models the seven weekdays as selectable singleton objects, each with a number from 1 for Monday
 * to 7 for Sunday and a string resource. uniqueId is the number as text, while the content and
 * item keys use toString. get maps a stored number back to its object.
 */
package com.lorsarix.ui.recurringReminder.dto.enums

import androidx.annotation.Keep

import com.lorsarix.R
import com.allaNor.core.SelectableBase

@Keep
sealed class DayOfWeek(val value: Int,val resource: Int) : SelectableBase {
    override fun uniqueId() = value.toString()
    override fun contentKey() = toString()
    override fun itemKey() = toString()

    companion object {
        // The list is in order from Monday and is rebuilt on each call.
        fun values(): List<DayOfWeek> =
            listOf(
                MONDAY,
                TUESDAY,
                WEDNESDAY,
                THURSDAY,
                FRIDAY,
                SATURDAY,
                SUNDAY,
            )
        // Null, or any number outside 1–7 such as the default 0 or 8, falls back to MONDAY.
        fun get(integer: Int? = 0): DayOfWeek {
            integer ?: return MONDAY

            return values().find { integer == it.value } ?: MONDAY
        }
    }

    object MONDAY : DayOfWeek(1, R.string.monday)
    object TUESDAY : DayOfWeek(2, R.string.tuesday)
    object WEDNESDAY : DayOfWeek(3, R.string.wednesday)
    object THURSDAY : DayOfWeek(4, R.string.thursday)
    object FRIDAY : DayOfWeek(5, R.string.friday)
    object SATURDAY : DayOfWeek(6, R.string.saturday)
    object SUNDAY : DayOfWeek(7, R.string.sunday)
}
