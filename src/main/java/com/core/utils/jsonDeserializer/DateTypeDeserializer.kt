/*
 * Gson adapter that reads a Date either from epoch seconds or, when the value is not a number,
 * from its string form through toDate.
 */
package com.core.utils.jsonDeserializer

import android.annotation.SuppressLint
import com.core.utils.extension.toDate
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit

class DateTypeDeserializer : JsonDeserializer<Date?> {
    @SuppressLint("SimpleDateFormat")
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): Date? {
        if (element == null) return null
        return try {
            // Seconds are converted to milliseconds, so 90 gives a Date 90000 ms after the epoch.
            Date(TimeUnit.SECONDS.toMillis(element.asLong))
        } catch (e: Exception) {
            element.asString.toDate()
        }
    }

}
