package com.core.utils.extension

import android.annotation.SuppressLint
import com.core.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/*
 * Dates as the server sends them (ISO 8601, UTC, "2024-05-01T08:30:00.000Z"), as the tables store
 * them and as screens show them.
 */

private const val ISO_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private val serverPatterns = listOf(
    ISO_Z,
    "yyyy-MM-dd'T'HH:mm:ss'Z'",
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd HH:mm:ss",
    "yyyy-MM-dd",
)

private fun utcFormat(pattern: String) =
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

/** The date as the server takes it: UTC, "2024-05-01T08:30:00.000Z". */
fun Date.toStringZ(): String = utcFormat(ISO_Z).format(this)

/** Same as [toStringZ]. */
fun Date.toISO(): String = toStringZ()

/**
 * Reads a server date (ISO 8601 with or without time, zone or milliseconds) or epoch
 * milliseconds; anything else gives null.
 */
fun String?.toDate(): Date? {
    val text = this?.trim().orEmpty()
    if (text.isEmpty()) return null
    text.toLongOrNull()?.let { return Date(it) }
    for (pattern in serverPatterns) {
        try {
            val format = utcFormat(pattern).apply { isLenient = false }
            return format.parse(text) ?: continue
        } catch (e: ParseException) {
            // next pattern
        }
    }
    return null
}

/** Short local date: separator "." gives "01.05.2024", "/" gives "01/05/2024". */
@SuppressLint("SimpleDateFormat")
fun Date.toShortString(separator: String = "."): String =
    SimpleDateFormat("dd${separator}MM${separator}yyyy").format(this)

/**
 * Local date and time: "01.05.2024 08:30" for (".", " "), with [timeSeparator] between hours and
 * minutes; [withSeconds] adds the seconds.
 */
@SuppressLint("SimpleDateFormat")
fun Date.toLongString(
    separator: String = ".",
    dateTimeSeparator: String = " ",
    timeSeparator: String = ":",
    withSeconds: Boolean = false,
): String {
    val time = if (withSeconds) "HH${timeSeparator}mm${timeSeparator}ss" else "HH${timeSeparator}mm"
    return SimpleDateFormat("dd${separator}MM${separator}yyyy'$dateTimeSeparator'$time").format(this)
}

fun Date.toLongString(separator: String, dateTimeSeparator: String, withSeconds: Boolean): String =
    toLongString(separator, dateTimeSeparator, ":", withSeconds)

/** Local time of day, "08:30". */
@SuppressLint("SimpleDateFormat")
fun Date.toTime(): String = SimpleDateFormat("HH:mm").format(this)

/** Formats with a pattern given by the caller (e.g. a PDF form field's format). */
fun Date.toStringFormat(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** The form SQLite date functions read: "2024-05-01". */
@SuppressLint("SimpleDateFormat")
fun Date.sqliteFormat(): String = SimpleDateFormat("yyyy-MM-dd").format(this)

/** A date literal for date() comparisons in queries: date('2024-05-01'). */
fun toSqliteQuery(date: Date): String = "date('${date.sqliteFormat()}')"

/**
 * Server form of an optional date: "" for null; with [addZ] the UTC form of [toStringZ], else
 * local "2024-05-01T08:30:00".
 */
@SuppressLint("SimpleDateFormat")
fun Date?.optFormat(addZ: Boolean = false): String = when {
    this == null -> ""
    addZ -> toStringZ()
    else -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(this)
}

fun Date.getGMTDate(): Date = Utils.getGMTDate(this)

/** True when the date lies before now; null never passes. */
fun Date?.isPassed(): Boolean = this != null && this.before(Date())

fun Date.addDays(days: Int): Date = Calendar.getInstance().let {
    it.time = this
    it.add(Calendar.DAY_OF_YEAR, days)
    it.time
}

/** Now moved by [days] days (negative: back). */
fun changeDays(days: Int): Date = Date().addDays(days)

fun Date.startOfDay(): Date = Calendar.getInstance().let {
    it.time = this
    it.set(Calendar.HOUR_OF_DAY, 0)
    it.set(Calendar.MINUTE, 0)
    it.set(Calendar.SECOND, 0)
    it.set(Calendar.MILLISECOND, 0)
    it.time
}

fun Date.endOfDay(): Date = Calendar.getInstance().let {
    it.time = this
    it.set(Calendar.HOUR_OF_DAY, 23)
    it.set(Calendar.MINUTE, 59)
    it.set(Calendar.SECOND, 59)
    it.set(Calendar.MILLISECOND, 999)
    it.time
}

private fun Int.shifted(field: Int, firstOfUnit: Calendar.() -> Unit): Calendar =
    Calendar.getInstance().also {
        it.add(field, this)
        it.firstOfUnit()
        it.time = it.time.startOfDay()
    }

/** First day of the week this many weeks from the current one (0: this week, -1: last week). */
fun Int.startOfWeek(): Date = shifted(Calendar.WEEK_OF_YEAR) { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }.time

fun Int.endOfWeek(): Date = shifted(Calendar.WEEK_OF_YEAR) { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }
    .also { it.add(Calendar.DAY_OF_YEAR, 6) }.time.endOfDay()

fun Int.startOfMonth(): Date = shifted(Calendar.MONTH) { set(Calendar.DAY_OF_MONTH, 1) }.time

fun Int.endOfMonth(): Date = shifted(Calendar.MONTH) { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
    .time.endOfDay()

fun Int.startOfYear(): Date = shifted(Calendar.YEAR) { set(Calendar.DAY_OF_YEAR, 1) }.time

fun Int.endOfYear(): Date = shifted(Calendar.YEAR) { set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR)) }
    .time.endOfDay()

/** Whole calendar days from [start] to [end], counting both: the same day gives 1. */
fun diffDays(start: Date, end: Date): Long =
    Math.round((end.startOfDay().time - start.startOfDay().time) / TimeUnit.DAYS.toMillis(1).toDouble()) + 1

/** Time between two instants in milliseconds, as "1.234 s" for logs. */
fun diff(start: Long, end: Long): String = String.format(Locale.US, "%.3f s", (end - start) / 1000f)
