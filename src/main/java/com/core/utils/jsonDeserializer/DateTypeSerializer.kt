/*
 * Gson adapter that writes each Date as a JSON string primitive holding the text produced by the
 * toStringZ extension.
 */
package com.core.utils.jsonDeserializer

import com.core.utils.extension.toStringZ
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class DateTypeSerializer : JsonSerializer<Date> {
    override fun serialize(
        date: Date,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(date.toStringZ())
    }

}
