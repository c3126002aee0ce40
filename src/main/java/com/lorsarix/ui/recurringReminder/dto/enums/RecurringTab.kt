/*
 * Lists the four repeat frequencies and the string resource for each title.
 */
package com.lorsarix.ui.recurringReminder.dto.enums

import android.content.Context

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
enum class RecurringTab(val res: Int) {
    Daily(R.string.recurring_daily),
    Weekly(R.string.recurring_weekly),
    Monthly(R.string.recurring_monthly),
    Yearly(R.string.recurring_yearly);

    fun title(context: Context): String = context.getString(res)

    companion object {
        // Maps an index to a tab: 1 gives Weekly, 2 Monthly and 3 Yearly. Zero, negatives and
        // anything above 3 give Daily.
        operator fun get(i: Int) = when (i) {
            1 -> Weekly
            2 -> Monthly
            3 -> Yearly
            else -> Daily
        }
    }
}
