package com.allanor.camera.handlers

import androidx.exifinterface.media.ExifInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Carries a photo's metadata (capture time, position, device) over to a re-encoded or copied
 * file, whose encoder writes none of it.
 */
class ExifUtils {
    companion object {
        private val copiedTags = arrayOf(
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_OFFSET_TIME,
            ExifInterface.TAG_OFFSET_TIME_ORIGINAL,
            ExifInterface.TAG_OFFSET_TIME_DIGITIZED,
            ExifInterface.TAG_SUBSEC_TIME,
            ExifInterface.TAG_SUBSEC_TIME_ORIGINAL,
            ExifInterface.TAG_SUBSEC_TIME_DIGITIZED,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_GPS_PROCESSING_METHOD,
        )

        /**
         * Copies the tags above from [source] to [destination] and saves [destination]. When the
         * source has no original capture time, [createTimeFallback] (epoch millis) is written in
         * its place.
         */
        @JvmStatic
        fun copyExif(source: ExifInterface, destination: ExifInterface, createTimeFallback: Long?) {
            for (tag in copiedTags) {
                source.getAttribute(tag)?.let { destination.setAttribute(tag, it) }
            }
            if (source.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) == null && createTimeFallback != null) {
                val date = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(Date(createTimeFallback))
                destination.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, date)
                destination.setAttribute(ExifInterface.TAG_DATETIME, date)
            }
            destination.saveAttributes()
        }
    }
}
