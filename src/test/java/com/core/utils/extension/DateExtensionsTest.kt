/*
 * Sets the default time zone to Europe/Berlin and the default locale to Germany before each test,
 * and restores both afterwards. This gives fixed results for local-day formatting and
 * daylight-saving cases. Dates are built in UTC with utc and compared with the text and Date
 * values the extensions return.
 */
package com.core.utils.extension

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Server dates (UTC ISO 8601), local display forms, day arithmetic and query bounds. */
class DateExtensionsTest {

    /**
     * These hold the JVM defaults found before each test, so tearDown can put them back for later
     * tests in the same JVM.
     */
    private lateinit var zone: TimeZone
    private lateinit var locale: Locale

    @Before
    fun setUp() {
        zone = TimeZone.getDefault()
        locale = Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        Locale.setDefault(Locale.GERMANY)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    private fun utc(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0): Date =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // clear() resets every field, including seconds and milliseconds, which set would
            // otherwise leave at the current time. Calendar months count from zero, hence m - 1.
            clear()
            set(y, m - 1, d, h, min)
        }.time

    @Test
    fun serverDatesAreReadAndWrittenInUtc() {
        val date = utc(2024, 5, 1, 8, 30)
        assertEquals("2024-05-01T08:30:00.000Z", date.toStringZ())
        assertEquals(date, "2024-05-01T08:30:00.000Z".toDate())
        assertEquals(date, "2024-05-01T08:30:00Z".toDate())
        // 10:30 at +02:00 is 08:30 UTC, the same instant.
        assertEquals(date, "2024-05-01T10:30:00+02:00".toDate())
        assertEquals(utc(2024, 5, 1), "2024-05-01".toDate())
        // A plain digit string is read as epoch milliseconds: 1714521600 seconds is
        // 2024-05-01T00:00Z, plus 30600 seconds for 08:30.
        assertEquals(Date(1714552200000L), "1714552200000".toDate())
        assertNull("".toDate())
        assertNull((null as String?).toDate())
        assertNull("yesterday".toDate())
        // A null date formats as an empty string, not as null.
        assertEquals("", (null as Date?).optFormat(addZ = true))
        assertEquals("2024-05-01T08:30:00.000Z", date.optFormat(addZ = true))
    }

    @Test
    fun displayFormsUseTheLocalDay() {
        // 23:30 UTC is already the next day in Berlin
        val date = utc(2024, 5, 1, 23, 30)
        assertEquals("02.05.2024", date.toShortString())
        assertEquals("02/05/2024", date.toShortString("/"))
        // 23:30 UTC plus 2 hours of CEST gives 01:30 on 2 May.
        assertEquals("02.05.2024 01:30", date.toLongString(".", " "))
        // The third argument separates hours from minutes.
        assertEquals("02_05_2024 01_30", date.toLongString("_", " ", "_"))
        assertEquals("01:30", date.toTime())
        assertEquals("2024-05-02", date.sqliteFormat())
        assertEquals("date('2024-05-02')", toSqliteQuery(date))
    }

    @Test
    fun dayCountsIncludeBothEndsAcrossDaylightSaving() {
        val start = utc(2024, 3, 30, 12)
        // The count includes both ends, so the same day gives 1, and 30 March, 31 March and 1
        // April give 3.
        assertEquals(1L, diffDays(start, start))
        // the last Sunday of March has 23 hours in Berlin
        assertEquals(3L, diffDays(start, utc(2024, 4, 1, 12)))
        // adding days keeps the local time of day: 13:00 CET becomes 13:00 CEST
        assertEquals(utc(2024, 4, 1, 11), start.addDays(2))
    }

    @Test
    fun rangesCoverWholeDaysWeeksMonthsAndYears() {
        val day = utc(2024, 5, 1, 8, 30)
        assertEquals("2024-05-01 00:00:00.000", format(day.startOfDay()))
        assertEquals("2024-05-01 23:59:59.999", format(day.endOfDay()))

        // The argument is a week offset from now: 0 is the current week and -1 the week before.
        val weekStart = 0.startOfWeek()
        val weekEnd = 0.endOfWeek()
        assertEquals(Calendar.MONDAY, Calendar.getInstance().apply { time = weekStart }.get(Calendar.DAY_OF_WEEK))
        // Monday to Sunday, counted with both ends included, gives 7.
        assertEquals(7L, diffDays(weekStart, weekEnd))
        assertTrue(Date().after(weekStart) && Date().before(weekEnd))
        assertEquals(weekStart.addDays(-7), (-1).startOfWeek())

        // Only the first day of the month and the month's last day are checked, so the result does
        // not depend on the current month's length.
        val month = Calendar.getInstance().apply { time = 1.startOfMonth() }
        assertEquals(1, month.get(Calendar.DAY_OF_MONTH))
        val monthEnd = Calendar.getInstance().apply { time = 1.endOfMonth() }
        assertEquals(month.getActualMaximum(Calendar.DAY_OF_MONTH), monthEnd.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1,
            Calendar.getInstance().apply { time = (-1).endOfYear() }.get(Calendar.YEAR))
        // The end of the previous year, read in local time, is 31 December at the last second.
        assertEquals("12-31 23:59:59", java.text.SimpleDateFormat("MM-dd HH:mm:ss").format((-1).endOfYear()))
    }

    @Test
    fun onlyPastDatesHavePassed() {
        // changeDays gives a date offset in days from now.
        assertTrue(changeDays(-1).isPassed())
        assertFalse(changeDays(1).isPassed())
        assertFalse((null as Date?).isPassed())
    }

    private fun format(date: Date) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date)
}
