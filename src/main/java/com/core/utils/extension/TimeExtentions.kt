/*
 * Formats a millisecond count as localized remaining-time text in hours, minutes and seconds.
 */
package com.core.utils.extension

import android.content.Context
import com.lorsarix.R

fun Int.toRemainingTime(context: Context): String {

    // For example, 3723000 ms gives 1 hour, 2 minutes and 3 seconds.
    val hours: Int = this / (1000 * 60 * 60)
    val minutes: Int = (this % (1000 * 60 * 60)) / (1000 * 60)
    val seconds: Int = ((this % (1000 * 60 * 60)) % (1000 * 60) / 1000)

    var time = StringBuilder("")

    time.append(context.getString(R.string.remaining_time) + " ")

    if (hours > 0) {
        time.append(context.getString(R.string.remaining_time_hours, hours.toString()) + " ")
    }
    // Minutes are shown whenever hours are, even when the minutes are zero.
    if (minutes > 0 || hours > 0) {
        time.append(context.getString(R.string.remaining_time_minutes, minutes.toString()) + " ")
    }
    time.append(context.getString(R.string.remaining_time_seconds, seconds.toString()))

    return time.toString()
}
