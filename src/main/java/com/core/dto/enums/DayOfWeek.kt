/*
 * Models the seven weekdays as singleton objects that carry a number from 1 to 7 and a string
 * resource. They implement SelectableItem so they can be shown and picked in lists. The companion
 * gives them in order and maps a stored number back to a day.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.core.base.dto.SelectableItem
import com.lorsarix.R

@Keep
sealed class DayOfWeek(val value: Int, @StringRes val resource: Int) :
    SelectableItem {

    object MONDAY : DayOfWeek(1, R.string.monday)
    object TUESDAY : DayOfWeek(2, R.string.tuesday)

    object WEDNESDAY : DayOfWeek(3, R.string.wednesday)
    object THURSDAY : DayOfWeek(4, R.string.thursday)
    object FRIDAY : DayOfWeek(5, R.string.friday)
    object SATURDAY : DayOfWeek(6, R.string.saturday)
    object SUNDAY : DayOfWeek(7, R.string.sunday)

    /**
     * Keyed by the number, so WEDNESDAY gives "3".
     */
    override fun uniqueId(): String {
        return value.toString()
    }

    /**
     * Content and item keys share the object's string form.
     */
    override fun contentKey(): String {
        return toString()
    }

    override fun itemKey(): String {
        return toString()
    }

    companion object {
        /**
         * Builds a new list on each call, Monday first and Sunday last.
         */
        fun values(): List<DayOfWeek> {
            return listOf(
                MONDAY,
                TUESDAY,
                WEDNESDAY,
                THURSDAY,
                FRIDAY,
                SATURDAY,
                SUNDAY
            )
        }

        // Falls back to MONDAY for null or unknown values
        fun get(integer: Int?): DayOfWeek {
            // Linear scan over the seven days: get(5) returns FRIDAY, while get(0) or get(8) falls
            // through to MONDAY.
            if(integer != null){
                values().forEach {
                    if (integer == it.value){
                        return it
                    }
                }
            }
            return MONDAY
        }
    }
}
