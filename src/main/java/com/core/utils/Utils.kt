/*
 * Static helpers, mostly in the companion object, convert between Date values, millisecond counts
 * and display or ISO-style strings, and also handle a few view, file-sharing and locale tasks. The
 * optFormatDate overloads fill in false for each missing flag, so every call ends in the
 * three-argument form. getGMTDate and the toGmt branch of optFormatDate both move an instant back
 * by the default zone's raw offset and, in daylight time, its DST savings. No state is kept
 * between calls, and each formatter is built anew on every call.
 */
package com.core.utils

import com.core.utils.extension.toDate
import com.core.utils.extension.endOfDay
import com.core.utils.extension.startOfDay
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.ConfigurationCompat
import com.core.utils.extension.getMimeType
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class Utils {

    companion object {

        /** The start (00:00:00.000) of the local day of a time in milliseconds. */
        fun startOfDay(time: Long): Long = Date(time).startOfDay().time

        /** The end (23:59:59.999) of the local day of a time in milliseconds. */
        fun endOfDay(time: Long): Long = Date(time).endOfDay().time

        /** True when the text reads as a date in one of the server's formats or as milliseconds. */
        fun isDateFormat(value: String): Boolean = value.toDate() != null

        /**
         * An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, so the
         * fallback pattern is used instead. The fallback is not guarded, so a bad fallback still
         * throws.
         */
        fun getSaveSimpleDateFormat(str: String, fallback: String = "dd.MM.yy", locale: Locale = Locale.getDefault()): SimpleDateFormat {
            try{
                return SimpleDateFormat(str, locale)
            } catch (e: Exception){
                return SimpleDateFormat(fallback, locale)
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // applyDimension multiplies dp by the display density and toInt truncates the result:
            // 10.5 dp at density 1.5 gives 15.75, which is returned as 15.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).toInt()
        }

        /**
         * Each part is padded to two digits but never capped: generateTime(5, 3) gives "03:05",
         * while 125 minutes stay "125".
         */
        fun generateTime(seconds: Int, minutes: Int): String {
            return ((if (minutes < 10) "0$minutes" else minutes.toString())
                    + ":"
                    + if (seconds < 10) "0$seconds" else seconds.toString())
        }

        /**
         * ArgbEvaluator interpolates each ARGB channel separately on every frame. atEndAnimation
         * runs from onAnimationEnd, which Android also calls after a cancel.
         */
        fun changeColorWithAnim(view: View, startColor: Int, endColor: Int, atEndAnimation: (() -> Unit)? = null, duration: Long = 100L) {
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(),
                startColor,
                endColor
            )
            colorAnimation.addUpdateListener {
                // The evaluator returns a boxed Int colour, so this cast holds for Int endpoints.
                view.setBackgroundColor(it.animatedValue as Int)
            }
            colorAnimation.duration = duration
            colorAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    atEndAnimation?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            colorAnimation.start()

        }


        @SuppressLint("SimpleDateFormat")
        fun stringToSimpleDate(value: String): String{
            return try {
                // The offset must be numeric, as Z expects. A parse failure throws, and the catch
                // then returns the original, untrimmed value.
                val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(value.trim()) ?: Date()
                // Only the short, locale-dependent date is kept; the time and offset are dropped.
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(input)
            } catch (e: Exception) {
                value
            }
        }

        fun dateToString(date: Date?): String {
            if (date == null) return ""
            // FULL style spells out the weekday and month name in the default locale.
            return DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(date)

        }

        fun simpleDateToString(date: Date): String{
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
        }

        @SuppressLint("SimpleDateFormat")
        fun simpleDateToString(format: String, date: Date): String{
            // The case-insensitive replace turns every mm or MM into MM (month), so this pattern
            // cannot print minutes. Pattern letters use the default locale.
            return SimpleDateFormat(format.replace("mm", "MM", true)).format(date)
        }

        @SuppressLint("SimpleDateFormat")
        fun simpleDateTimeToString(date: Date): String = SimpleDateFormat("dd/MM/yyyy hh:mm a").format(date)

		@SuppressLint("SimpleDateFormat")
        fun dateToStringZ(date: Date?): String {
            if (date == null) return ""

            // X writes the offset in ISO 8601 form: Z when the default zone is UTC, and values
            // such as +01 or +0530 otherwise.
            val dateformat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX")
            return dateformat.format(date)
        }

        fun getGMTDate(): Date {
            return getGMTDate(Date())
        }

        /**
         * The instant itself is shifted, not its zone, so formatting the result in the default
         * zone shows GMT wall-clock time. With a raw offset of +02:00 and no DST, local 12:00
         * prints as 10:00.
         */
        fun getGMTDate(date: Date): Date {
            var result = date
            //get the default time zone
            val defaultTimeZone = TimeZone.getDefault()
            //subtract the raw offset to get to GMT
            result = Date(result.time - defaultTimeZone.rawOffset)

            //are we in DST?
            if (defaultTimeZone.inDaylightTime(result)) {
                //subtract the DST offset too, keeping it only if the shifted date is still in daylight time
                val withoutDst = Date(result.time - defaultTimeZone.dstSavings)
                if (defaultTimeZone.inDaylightTime(withoutDst)) {
                    result = withoutDst
                }
            }
            return result
        }

        fun optFormatDate(date: Date?): String {
            // Each overload checks for null itself, so every entry point returns an empty string
            // before any formatting.
            return if (date == null) "" else optFormatDate(date, false)
        }

        fun optFormatDate(date: Date?, toGmt: Boolean): String {
            if (date == null) return ""
            return optFormatDate(date, toGmt, false)
        }

        /**
         * Every branch prints a literal 'Z' with Locale.US, but only toGmt actually moves the
         * instant; the other branches print local wall-clock time with that suffix.
         */
        fun optFormatDate(date: Date?, toGmt: Boolean, atMidnight: Boolean): String {
            if (date == null) return ""
            return if (toGmt) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.timeZone = calendar.timeZone
                // The local day is truncated before the offset shift, so with a raw offset of
                // +03:00 local midnight becomes 21:00 of the previous day.
                if (atMidnight) {
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0
                }
                // Calendar.getInstance uses the default zone, so this subtracts that zone's raw
                // offset in milliseconds.
                calendar.add(
                    Calendar.MILLISECOND,
                    calendar.timeZone.rawOffset * -1
                )

                // DST is checked against the given date (or its midnight), not the current
                // moment, so each date gets the offset of its own season.
                if (TimeZone.getDefault().inDaylightTime(Date(calendar.timeInMillis + calendar.timeZone.rawOffset))) {
                    // Adding the raw offset back tests the moment before the shift. If that moment
                    // is in daylight time, 1 h of savings moves it back a further hour.
                    calendar.add(
                        Calendar.MILLISECOND,
                        calendar.timeZone.dstSavings * -1
                    )
                }
                if (atMidnight) {
                    // setToMidnightGMT truncates again in the default zone: at +03:00, the shifted
                    // 21:00 prints as 00:00 of that previous day.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(setToMidnightGMT(calendar.time))
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(calendar.time)
                }
            } else if (atMidnight) {
                // Without toGmt, the day is only truncated locally and is printed unshifted.
                val startDateGmt = setToMidnightGMT(date)
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(startDateGmt)
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(date)
            }
        }

        /**
         * Truncation happens in the default zone of Calendar.getInstance, so the result is local
         * midnight of the date, not midnight GMT.
         */
        fun setToMidnightGMT(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.time
        }

        fun createFileOpenIntent(file: File, context: Context): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared in the manifest whose paths cover the file, or getUriForFile throws
            // IllegalArgumentException.
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                ), file.getMimeType()
            )
            // The read grant lets the viewing app open the content URI, and NO_HISTORY keeps the
            // viewer out of the back stack once the user leaves it.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
            return intent
        }

        fun millisecondToTime(millis: Long): String {
            // The three parts are minutes, seconds and hundredths. For 61,234 ms this gives 1
            // minute, 1 second and 234 / 10 = 23.4, rounded to 23, so "01:01:23". A remainder of
            // 995 ms or more rounds to 100 and prints three digits, and minutes are never capped.
            return if (millis == 0L) "00:00:00" else String.format("%s:%s:%s",
                (TimeUnit.MILLISECONDS.toSeconds(millis) / 60).let { minutes ->
                    if (minutes < 10) "0$minutes" else minutes.toString()
                },
                (TimeUnit.MILLISECONDS.toSeconds(millis) % 60).let { seconds ->
                    if (seconds < 10) "0$seconds" else seconds.toString()
                },
                (TimeUnit.MILLISECONDS.toMillis(millis) - TimeUnit.SECONDS.toMillis(
                    TimeUnit.MILLISECONDS.toSeconds(millis)
                )).div(10f).roundToInt().let { millis_10 ->
                    if (millis_10 < 10) "0$millis_10" else millis_10.toString()
                })
        }

    }

    /**
     * The logic is the same as the companion version, but calling this one needs a Utils instance.
     */
    fun millisecondToTime(millis: Long): String {
        return if (millis == 0L) "00:00:00" else String.format("%s:%s:%s",
            (TimeUnit.MILLISECONDS.toSeconds(millis) / 60).let { minutes ->
                if (minutes < 10) "0$minutes" else minutes.toString()
            },
            (TimeUnit.MILLISECONDS.toSeconds(millis) % 60).let { seconds ->
                if (seconds < 10) "0$seconds" else seconds.toString()
            },
            (TimeUnit.MILLISECONDS.toMillis(millis) - TimeUnit.SECONDS.toMillis(
                TimeUnit.MILLISECONDS.toSeconds(millis)
            )).div(10f).roundToInt().let { millis_10 ->
                if (millis_10 < 10) "0$millis_10" else millis_10.toString()
            })
    }

    /**
     * The language is looked up in three steps: the first system locale via ConfigurationCompat,
     * then the platform locales list, then Locale.getDefault. "en" comes back only when the
     * platform lookup throws or the final block throws. Resources.getSystem reads the system
     * configuration, so a locale set for the app alone is not reflected.
     */
    fun getLanguage(): String {

        var language: String? = null

        try {
            val localesCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            val locale = localesCompat.get(0)

            if (locale != null) {
                language = locale.language
            }
        } catch (ignored: Exception) {
            try {
                // This runs only after the compat lookup has thrown.
                val locale = Resources.getSystem().configuration.locales.get(0)

                if (locale != null) {
                    language = locale.language
                }
            } catch (e: Exception) {
                return "en"
            }
        }

        try {
            if (language == null) {
                language = Locale.getDefault().language
            }

            if (language == null) {
                return ""
            }

            return language
        } catch (e: Exception) {
            return "en"
        }
    }
}
