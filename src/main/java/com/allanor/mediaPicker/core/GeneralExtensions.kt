/*
 * Helpers for a media picker. They read capture time and GPS position from a media item's EXIF
 * data and from MediaStore, map between the camera library's and the picker's media-type enums,
 * work out file names and extensions from URIs, and show small UI messages. acquireExifGPSnDate
 * drives the metadata path. On the IO dispatcher it opens the stream and builds an ExifInterface,
 * then calls getSafeExifDateFromFile, getGPSLatLong and the MediaStore date query, storing each
 * result on the Media. Failures on that path are logged and swallowed, so fields already assigned
 * keep their new values while the rest stay unchanged.
 */
package com.allanor.mediaPicker.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.exifinterface.media.ExifInterface
import com.google.android.material.snackbar.Snackbar
import com.allanor.camera.dto.CameraResult
import com.allanor.camera.enums.MediaType
import com.allanor.camera.extension.closeQuietly
import com.allanor.mediaPicker.R
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.dto.MediaFrom
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Double.MAX_VALUE is the sentinel for "absent", so an extra that really holds Double.MAX_VALUE
 * also comes back as null.
 */
fun Intent.getDoubleExtra(name: String): Double? {
    val doubleExtra = getDoubleExtra(name, Double.MAX_VALUE)

    return if (doubleExtra == Double.MAX_VALUE) {
        null
    } else {
        doubleExtra
    }
}

/**
 * Parses the EXIF rational triple "deg/den,min/den,sec/den". For example, "40/1,30/1,3600/100"
 * gives 40 + 30/60 + 36/3600 = 40.51. A string with fewer than three parts, no '/' or a
 * non-numeric part throws, and getGPSLatLong catches that.
 */
private fun convertToDegree(stringDMS: String): Double {
    val dms = stringDMS.split(",", limit = 3)

    val stringD = dms[0].split("/", limit = 2)
    val d0 = stringD[0].toDouble()
    val d1 = stringD[1].toDouble()

    val stringM = dms[1].split("/", limit = 2)
    val m0 = stringM[0].toDouble()
    val m1 = stringM[1].toDouble()

    val stringS = dms[2].split("/", limit = 2)
    val s0 = stringS[0].toDouble()
    val s1 = stringS[1].toDouble()
    return (d0 / d1 + m0 / m1 / 60 + s0/ s1 / 3600)
}

fun Context.isTablet() = resources.getBoolean(R.bool.isTabletCamLib)

fun MediaType.toMediaType() =
    when (this) {
        MediaType.PHOTO -> Media.MediaType.PHOTO
        MediaType.VIDEO -> Media.MediaType.VIDEO
        MediaType.NONE -> Media.MediaType.NONE
    }

fun Media.MediaType.toMediaType() =
    when (this) {
        Media.MediaType.PHOTO -> MediaType.PHOTO
        Media.MediaType.VIDEO -> MediaType.VIDEO
        Media.MediaType.NONE -> MediaType.NONE

    }

fun <T> List<T>.firstOrNull() = if (this.isEmpty()) null else this[0]

fun Activity.isTablet() = resources.getBoolean(R.bool.isTabletCamLib)

/**
 * Mode 0 is MODE_PRIVATE, and getDir creates the directory if it is missing.
 */
fun Application.baseFolder(): String = getDir("data", 0).path

fun Application.cacheFolder(): String = cacheDir.path

/**
 * "photo.png" gives "png", "a.tar.gz" gives "gz", and a segment with no dot, or a null segment
 * (split to [""]), falls back to "jpeg".
 */
fun Uri.imageExtension(): String =
    (lastPathSegment ?: "").split('.').let { if (it.size == 1) "jpeg" else it.last() }

/**
 * Tries the provider's DISPLAY_NAME first, then the last path segment, then the whole URI string,
 * so a non-null value is always returned.
 */
fun Uri.getFilename(context: Context): String? {
    var result: String? = null
    val attr = context.contentResolver.query(this, null, null, null, null)
    if (attr != null) {
        try {
            val columnIndex = attr.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // A missing column yields index -1 and an empty cursor fails moveToFirst; either case
            // falls through to the path fallback.
            if (columnIndex >= 0 && attr.moveToFirst()) {
                result = attr.getString(columnIndex)
            }
        } finally {
            attr.close()
        }
    }
    if (result == null) {
        result = this.pathSegments.let {
            if (it.size > 0) it[it.size - 1]
            else null
        }
    }
    return result ?: toString()
}

/**
 * A null stream leaves every field unchanged. Fields are assigned in order, so if the MediaStore
 * query throws, exifGPS and exifDate are already set and capturedDate is not.
 */
suspend fun Media.acquireExifGPSnDate(ctx: Context) {

    withContext(Dispatchers.IO) {
        try {
            val inputStream = ctx.contentResolver.openInputStream(source)
            inputStream?.use {
                val exif = ExifInterface(it)
                val exifDate = exif.getSafeExifDateFromFile()
                exifGPS = exif.getGPSLatLong()
                this@acquireExifGPSnDate.exifDate = exifDate
                capturedDate = ctx.getImageDateAddedFromMediaStore(source)

                // Closed here on the success path; an exception before this still closes the
                // stream through use.
                closeQuietly(inputStream)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * Returns the first positive value of DATE_ADDED, DATE_TAKEN and DATE_MODIFIED, in milliseconds,
 * or null when the query gives no cursor or no row. getColumnIndexOrThrow throws if the provider
 * lacks a column, and the caller logs it.
 */
private fun Context.getImageDateAddedFromMediaStore(uri: Uri): Long? {
    val projection = arrayOf(
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.DATE_MODIFIED
    )

    val cursor = this.contentResolver.query(uri, projection, null, null, null)

    cursor?.use { c ->
        if (c.moveToFirst()) {
            val dateAddedColumnIndex =
                c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val dateTakenColumnIndex =
                c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
            val lastModifiedColumnIndex =
                c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

            // DATE_ADDED and DATE_MODIFIED are stored in seconds, so they are scaled to
            // milliseconds. DATE_TAKEN is already in milliseconds.
            val dateAdded = c.getLong(dateAddedColumnIndex) * 1000L
            val dateTaken = c.getLong(dateTakenColumnIndex)
            val lastModified = c.getLong(lastModifiedColumnIndex) * 1000L
            return when {
                // For example, DATE_ADDED of 0 with a positive DATE_TAKEN returns DATE_TAKEN
                // unscaled.
                dateAdded > 0L -> dateAdded
                dateTaken > 0L -> dateTaken
                lastModified > 0L -> lastModified
                else -> null
            }
        }
    }

    return null
}

/**
 * Prefers the GPS stamp when it parses to a positive time, shifting it through addTimeToGmt.
 * Otherwise it returns the DateTime tag result, which is -1 when that tag is missing or
 * unparsable.
 */
@SuppressLint("SimpleDateFormat")
fun ExifInterface.getSafeExifDateFromFile(): Long {
    val nonZeroTimePattern = Pattern.compile(".*[1-9].*")
    // SimpleDateFormat is not thread-safe, and building it per call keeps concurrent calls from
    // sharing one instance. The pattern parses in the device's default time zone.
    val formatters = arrayOf(SimpleDateFormat("yyyy:MM:dd HH:mm:ss"))

    val gpsDate = getGpsDate(formatters.get(0), nonZeroTimePattern)
    Timber.d(":::: GPS DATE: $gpsDate")
    val dateTime = getDatetime(nonZeroTimePattern, *formatters)
    Timber.d(":::: DATETIME:$dateTime")
    return if (gpsDate > 0L) {
        val newGpsDate = addTimeToGmt(Date(gpsDate))?.time ?: 0L
        Timber.d("NEW GPSDATE: $newGpsDate")
        newGpsDate
    } else
        dateTime
}

fun ExifInterface.getDatetime(nonZeroTimePattern: Pattern, vararg formatters: SimpleDateFormat): Long {
    var timestamp = -1L
    val dateTimeString = this.getAttribute(ExifInterface.TAG_DATETIME)
    // The pattern needs at least one digit from 1 to 9, so an all-zero placeholder such as
    // "0000:00:00 00:00:00" is rejected.
    if (dateTimeString == null || !nonZeroTimePattern.matcher(dateTimeString).matches()) return -1L
    try {
        if (formatters.isNotEmpty()) {
            Timber.d(":: EXIF-DATE STRING: $dateTimeString")
            val formatterCount = formatters.size
            for (i in 0 until formatterCount) {
                val formatter = formatters[i]
                try {
                    // On a ParseException the catch below moves on to the next formatter. With the
                    // single formatter passed from getSafeExifDateFromFile, that ends in -1.
                    val datetime = formatter.parse(dateTimeString)
                    if (datetime == null) {
                        return -1L
                    }
                    timestamp = datetime.time
                    var subSeconds = this.getAttribute(ExifInterface.TAG_SUBSEC_TIME)
                    try {
                        var sub = subSeconds?.padEnd(3, '0')?.take(3)?.toLong() ?: 0L
                        // Keeps the sub-second value at exactly three digits so it can be added
                        // as milliseconds, e.g. "12345" becomes 123 and "5" becomes 500.
                        while (sub > 1000L) {
                            sub /= 10
                        }
                        timestamp += sub
                    } catch (e: NumberFormatException) {
                        // Ignored
                    }

                    Timber.d("NORMAL EXIF DATETIME: ${Date(timestamp)} $timestamp")
                    return timestamp
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: IllegalArgumentException) {
        // Ignored
    }
    return -1L
}

/**
 * Returns null unless all four tags are present and parse. Any latitude reference other than "N"
 * and any longitude reference other than "E" makes that coordinate negative.
 */
fun ExifInterface.getGPSLatLong(): Pair<Double, Double>? {
    var latLong: Pair<Double, Double>? = null
    val attrLATITUDE = this.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
    val attrLATITUDE_REF = this.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
    val attrLONGITUDE = this.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
    val attrLONGITUDE_REF = this.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)

    if (attrLATITUDE != null
        && attrLATITUDE_REF != null
        && attrLONGITUDE != null
        && attrLONGITUDE_REF != null
    ) {
        try {
            val latitude: Double =
                if (attrLATITUDE_REF == "N") convertToDegree(attrLATITUDE)
                else 0 - convertToDegree(attrLATITUDE)

            val longitude: Double =
                if (attrLONGITUDE_REF == "E") convertToDegree(attrLONGITUDE)
                else 0 - convertToDegree(attrLONGITUDE)

            Timber.e(":::: LAT LAT $latitude LONG LONG $longitude")
            latLong = latitude to longitude
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    return latLong
}

fun ExifInterface.getGpsDate(formatter: SimpleDateFormat, nonZeroTimePattern: Pattern): Long {
    val dateStamp = this.getAttribute(ExifInterface.TAG_GPS_DATESTAMP)
    val timeStamp = this.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP)
    // Rejects the pair only when both parts lack a non-zero digit. One all-zero part still goes on
    // to parsing.
    if (dateStamp == null
        || timeStamp == null
        || (!nonZeroTimePattern.matcher(dateStamp)
            .matches() && !nonZeroTimePattern.matcher(timeStamp).matches())
    ) {
        return -1L
    }
    // Joined as "datestamp timestamp" to fit "yyyy:MM:dd HH:mm:ss", so the GPS date must use
    // colons.
    val dateTimeString = "$dateStamp $timeStamp"
    val position = ParsePosition(0)
    try {
        Timber.d(":: EXIF-GPS-DATE STRING: $dateTimeString")
        // The ParsePosition overload returns null instead of throwing on failure, and it ignores
        // trailing text such as fractional seconds.
        val datetime = formatter.parse(dateTimeString, position) ?: return -1L
        return datetime.time
    } catch (e: IllegalArgumentException) {
        // Ignored
    }
    return -1L
}

/**
 * Adds the default zone's raw offset. For example, with +1h, 12:00 becomes 13:00. If that shifted
 * instant is in daylight time, dstSavings is added too, but only when the result is still in
 * daylight time. A null input returns null.
 */
fun addTimeToGmt(date: Date?): Date? {
    date?.let {
        val tz = TimeZone.getDefault()
        var ret = Date(it.time + tz.rawOffset)
        if (tz.inDaylightTime(ret)) {
            val dstDate = Date(ret.time + tz.dstSavings)
            if (tz.inDaylightTime(dstDate))
                ret = dstDate
        }
        return ret
    }
    return null
}

fun getPath(resId: Int, context: Context): String? {
    return ContentResolver.SCHEME_ANDROID_RESOURCE +
            "://" + context.packageName + "/" + resId
}

@SuppressLint("ShowToast")
fun ViewDataBinding.showMessage(msg: String) {
    // An empty message shows no Snackbar. The text is forced to the library's white colour.
    if (msg.isNotEmpty()) {
        Snackbar.make(this.root, msg, Snackbar.LENGTH_LONG).setTextColor(
            ContextCompat.getColor(this.root.context, R.color.white)
        ).show()
    }
}

/**
 * The listener removes itself after the first layout pass, so the action runs once. If the action
 * throws, removal is skipped and it may run again on the next layout.
 */
inline fun View.runWhenReady(crossinline action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Builds one Media per URI in the same order, all with the same type and upload flag. The third
 * constructor argument is false only for VIDEO and true for PHOTO and NONE.
 */
fun CameraResult.toMediaList(upload: Boolean): List<Media> {
    val type = this.type.toMediaType()
    return this.uris.map {
        Media(
            it.uri, type, type != Media.MediaType.VIDEO, it.isGalleryPick, upload,
            MediaFrom.INTERNAL_CAMERA, it.capturedAt, it.orientation,
        )
    }
}
