/*
 * Models the twelve months as selectable singleton objects numbered from 1 for January to 12 for
 * December, each with a short-name string resource. uniqueId is the number as text, while the
 * content and item keys use toString. The companion's get operator, written Month[n], turns a
 * stored number back into its object.
 */
package com.lorsarix.ui.recurringReminder.dto.enums

import androidx.annotation.Keep

import com.lorsarix.R
import com.allaNor.core.SelectableBase

@Keep
sealed class Month(val value: Int, val resource: Int) : SelectableBase {
    override fun uniqueId() = value.toString()
    override fun contentKey() = toString()
    override fun itemKey() = toString()


    companion object {
        // The list is in calendar order and is rebuilt on every call.
        fun values(): List<Month> =
            listOf(
                JANUARY,
                FEBRUARY,
                MARCH,
                APRIL,
                MAY,
                JUNE,
                JULY,
                AUGUST,
                SEPTEMBER,
                OCTOBER,
                NOVEMBER,
                DECEMBER
            )

        // Null, or an out-of-range value such as 0 or 13, returns JANUARY instead of failing. The
        // lookup scans the list in order.
        operator fun get(integer: Int?): Month {
            integer ?: return JANUARY

            return values().find { integer == it.value } ?: JANUARY
        }
    }

    object JANUARY : Month(1, R.string.jan)
    object FEBRUARY : Month(2, R.string.feb)
    object MARCH : Month(3, R.string.mar)
    object APRIL : Month(4, R.string.apr)
    object MAY : Month(5, R.string.may)
    object JUNE : Month(6, R.string.jun)
    object JULY : Month(7, R.string.jul)
    object AUGUST : Month(8, R.string.aug)
    object SEPTEMBER : Month(9, R.string.sep)
    object OCTOBER : Month(10, R.string.oct)
    object NOVEMBER : Month(11, R.string.nov)
    object DECEMBER : Month(12, R.string.dec)
}
