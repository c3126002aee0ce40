/*
 * Numbers which week of a month applies, with Last stored as 5.
 */
package com.lorsarix.ui.recurringReminder.dto.enums

import androidx.annotation.Keep

@Keep
enum class WeekOfMonth(val value:Int) {
    First(1),
    Second(2),
    Third(3),
    Fourth(4),
    Last(5),
    ;

    companion object {
        /**
         * Null or unknown numbers, such as 0 or 6, give First.
         */
        fun get(integer: Int?): WeekOfMonth {
            integer ?: return First

            return values().find { integer == it.value } ?: First
        }
    }
}
