package com.core.utils.jsonDeserializer

import com.core.dto.embedded.StaticField
import com.core.dto.embedded.StaticFields
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Accepts either a plain array of static fields or a JSON object whose values are the fields,
 * producing one StaticFields either way.
 */
class StaticFieldsDeserializer : JsonDeserializer<StaticFields> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): StaticFields {
        val values = if (json.isJsonObject) json.asJsonObject.entrySet().map { it.value } else json.asJsonArray.toList()
        return StaticFields(values.map { context.deserialize<StaticField>(it, StaticField::class.java) })
    }
}
