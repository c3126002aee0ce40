/*
 * Twelve month singletons, each pairing a month number from 1 to 12 with a string resource, usable
 * as a SelectableItem. values() lists them from January to December, get() turns a number into its
 * month, and the item keys are built from the number or from toString.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.core.base.dto.SelectableItem
import com.lorsarix.R

@Keep
sealed class Month(val value: Int, @StringRes val resource: Int) : SelectableItem {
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

    companion object {
        fun values(): List<Month> {
            return listOf(
                JANUARY,
                FEBRUARY,
                MARCH,
                APRIL,
                MAY,
                JUNE,
                JULY,
                AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER
            )
        }

        /**
         * Scans values() linearly. A null or an out-of-range number such as 0 or 13 returns
         * JANUARY, so that result can't be told apart from an input of 1.
         */
        fun get(integer: Int?): Month {
            if (integer != null) {
                for (month in values()) {
                    if (integer == month.value) {
                        return month
                    }
                }
            }
            return JANUARY
        }

    }

    /**
     * Gives the month number as text, from "1" to "12".
     */
    override fun uniqueId(): String = value.toString()
    override fun contentKey(): String = toString()
    override fun itemKey(): String = toString()
}
