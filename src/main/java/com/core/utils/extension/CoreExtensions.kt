package com.core.utils.extension

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.Slide
import com.core.utils.Utils
import com.google.gson.JsonArray
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.zip.ZipFile
import okhttp3.ResponseBody

// region connectivity

private fun Context.activeCapabilities(): NetworkCapabilities? {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
}

/** True while the device has a network that reaches the internet. */
fun Context.isNetworkAvailable(): Boolean =
    activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

fun Fragment.isNetworkAvailable(): Boolean = context?.isNetworkAvailable() == true

/** True when the internet is reached over the mobile network. */
fun Context.isCellularInternetAvailable(): Boolean =
    activeCapabilities()?.let {
        it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    } == true

/** True when the mobile network is the only way out (no Wi-Fi, no ethernet). */
fun Context.isCellularOnlyConnection(): Boolean =
    activeCapabilities()?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
            !it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } == true

fun Context.isSimCardPresent(): Boolean {
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
    return manager.simState == TelephonyManager.SIM_STATE_READY
}

// endregion

// region urls and text

/** A web address the app can open or download: http(s) with a host. */
fun String?.isValidUrl(): Boolean =
    !isNullOrBlank() && Patterns.WEB_URL.matcher(this).matches() &&
        (startsWith("http://", true) || startsWith("https://", true))

/** Puts a scheme in front of an address typed without one: "site.com" -> "https://site.com". */
fun checkUrl(url: String): String =
    if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else "https://$url"

/** Search text matching: case does not count. */
fun String.contains(other: String): Boolean = this.contains(other, ignoreCase = true)

fun String?.containsIgnoreCase(other: String?): Boolean =
    this != null && other != null && this.contains(other, ignoreCase = true)

/** A file name without the characters file systems refuse: "a/b:c" -> "a_b_c". */
fun String.validFileName(): String = replace(Regex("[\\\\/:*?\"<>|\\n\\r\\t]"), "_").trim()

fun Int.padStart(length: Int, padChar: Char): String = toString().padStart(length, padChar)

fun Int.stringValue(): String = toString()

fun List<String?>.combineStrings(separator: String = " "): String =
    filterNot { it.isNullOrBlank() }.joinToString(separator) { it!!.trim() }

fun List<String?>.combineWith(separator: Char): String =
    filterNot { it.isNullOrBlank() }.joinToString("$separator ") { it!!.trim() }

/** A list of values as one text, items separated by ", " (blank items left out). */
fun arrayToString(values: List<String?>?): String = values.orEmpty().combineWith(',')

/** "a,b, c" -> [a, b, c]; empty parts are left out. */
fun String.toStringList(separator: Char = ','): List<String> =
    split(separator).map { it.trim() }.filter { it.isNotEmpty() }

/** The stored form of several values: joined with ','. */
fun List<String>.toStringValues(): String = joinToString(",")

fun <T> List<T>.toStringArray(transform: (T) -> String): Array<String> = map(transform).toTypedArray()

fun toJsonArray(values: List<String>?): JsonArray = JsonArray().also { array ->
    values.orEmpty().forEach { array.add(it) }
}

fun <T> MutableList<T>.addNotNull(item: T?) {
    if (item != null) add(item)
}

// endregion

// region numbers

/** A number as the server sends it, without a trailing ".0": "5.0" -> "5", "2.50" -> "2.5". */
fun String.toNumber(): String =
    toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: this

/** Integer input: "12" stays, "12.7" -> "12"; text that is no number is returned as it is. */
fun String.toInteger(): String =
    toBigDecimalOrNull()?.toBigInteger()?.toString() ?: this

/** A decimal typed in [locale] ("1,5" in German) in the stored form ("1.5"). */
fun String.toDecimalNumberLocalized(locale: Locale): String =
    try {
        BigDecimal(NumberFormat.getInstance(locale).parse(trim())!!.toString()).stripTrailingZeros().toPlainString()
    } catch (e: ParseException) {
        this
    }

/** A stored decimal ("1.5") as [locale] writes it ("1,5" in German). */
fun String.toLocalDecimalNumber(locale: Locale = Locale.getDefault()): String =
    toBigDecimalOrNull()?.let {
        NumberFormat.getInstance(locale).apply { maximumFractionDigits = 10 }.format(it)
    } ?: this

// endregion

// region sql

/** The LIKE condition searching for [text] anywhere: LIKE '%text%' (quotes doubled). */
fun String.toLikeQuery(): String = " LIKE '%${replace("'", "''")}%' "

fun String.toNotLikeQuery(): String = " NOT LIKE '%${replace("'", "''")}%' "

/** "column" holds nothing: NULL or empty. */
fun asNullIf(column: String): String = "($column IS NULL OR $column = '')"

/** "column" holds a value: neither NULL nor empty. */
fun asNotNullIf(column: String): String = "($column IS NOT NULL AND $column != '')"

fun String?.toIntSafe(): Int = this?.trim()?.toIntOrNull() ?: 0

// endregion

// region files and streams

/** Writes the response body to the file, replacing what was there. */
fun File.writeCatching(body: ResponseBody): Result<File> = runCatching {
    parentFile?.mkdirs()
    body.byteStream().use { input -> outputStream().use { input.copyTo(it) } }
    this
}

/** Fails when the file is not a readable zip archive. */
fun checkZip(file: File): Result<File> = runCatching {
    ZipFile(file).use { zip -> check(zip.size() > 0) { "empty zip ${file.name}" } }
    file
}

/** True for a readable zip archive, false for anything else; never fails. */
fun File.checkZipQuietly(): Result<Boolean> = Result.success(checkZip(this).isSuccess)

/** The bitmap as a PNG stream. */
fun Bitmap.asInputStream(): InputStream = ByteArrayOutputStream().let {
    compress(Bitmap.CompressFormat.PNG, 100, it)
    ByteArrayInputStream(it.toByteArray())
}

// endregion

// region views and screens

fun View.clearParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** The screen slides in from the end and out again. */
fun Fragment.setTransition() {
    enterTransition = Slide(Gravity.END)
    returnTransition = Slide(Gravity.END)
}

/** The screen slides up from the bottom and down again. */
fun Fragment.setBottomSlideInAnimate() {
    enterTransition = Slide(Gravity.BOTTOM)
    returnTransition = Slide(Gravity.BOTTOM)
}

fun Fragment.setFadeTransition() {
    enterTransition = Fade()
    returnTransition = Fade()
}

/** The language of the device, e.g. "de". */
fun getLanguage(): String = Utils().getLanguage()

// endregion

/** This value, or what the block gives when it is null (e.g. `x?.run { … }.defaultIfNull { … }`). */
inline fun <T> T?.defaultIfNull(block: () -> T): T = this ?: block()
