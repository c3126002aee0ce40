/*
 * Maps the numbers 1 to 5 to weeks of a month, with 5 meaning the last week.
 */
package com.core.dto.enums

import androidx.annotation.Keep

/**
 * Week within a month.
 */
@Keep
enum class WeekOfMonth(val value: Int) {
    First(1),
    Second(2),
    Third(3),
    Fourth(4),
    Last(5);

    companion object {
        fun parse(integer: Int?): WeekOfMonth {
            WeekOfMonth.values().forEach {
                if (integer == it.value) return it
            }

            // Null or unmatched input, such as 0 or 6, yields First.
            return First
        }
    }
}
