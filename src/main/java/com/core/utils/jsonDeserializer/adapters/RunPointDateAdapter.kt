/*
 * Gson adapter that reads date strings having whole seconds or a fractional part plus a zone
 * offset, and writes them back with whole seconds only.
 */
package com.core.utils.jsonDeserializer.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

class RunPointDateAdapter : TypeAdapter<Date>() {
    val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX")
    val fmtMilliseconds = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX")

    override fun write(writer: JsonWriter?, value: Date?) {
        // Writes the bare string in the plain seconds pattern, as read expects.
        writer?.value(fmt.format(value));
    }

    override fun read(reader: JsonReader?): Date {
        val value = reader?.nextString()
        return try {
            fmt.parse(value)
        } catch (e: Exception) {
            try {
                // SimpleDateFormat reads S as a count of milliseconds, so the fraction is first
                // cut to three digits. For example, .1234567Z becomes .123Z and parses as 123 ms,
                // not 1234567 ms.
                fmtMilliseconds.parse(value?.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            } catch (e1: Exception) {
                Timber.e(e1)
                // Only the second failure is logged, while the thrown IOException wraps the first
                // parse error.
                throw IOException(e)
            }
        }
    }

}
