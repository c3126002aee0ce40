/*
 * Wraps a ticket count and a TempFilter, deriving a combined key and a localized title from both.
 */
package com.allaNor.tickets.dto

import android.content.Context
import androidx.annotation.Keep
import com.core.dto.tables.TempFilter
import com.lorsarix.R

@Keep
data class FilterInfo(val ticketSize: Int = 0,
                      val filter: TempFilter) {

    fun key(): String {
        // A count of 5 yields "5_" followed by the filter's own key.
        return "${ticketSize}_${filter.key()}"
    }

    fun name(): String {
        return filter.name
    }

    fun title(context: Context): String {
        return StringBuilder(context.getString(R.string.filter_results)
            .format(ticketSize.toString()))
            .apply {
                // Unnamed filters get no colon suffix.
                if (filter.name.isNotEmpty()) {
                    append(": ${filter.name}")
                }
            }.toString()
    }
}
