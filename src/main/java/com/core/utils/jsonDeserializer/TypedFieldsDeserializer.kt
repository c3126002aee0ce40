/*
 * Turns a JSON value into TypedFields, accepting either an object whose keys are field ids or a
 * plain array of fields. The Gson entry point passes the work to the companion function, which can
 * also be called directly.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.embedded.TypedField
import com.core.dto.embedded.TypedFields
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class TypedFieldsDeserializer : JsonDeserializer<TypedFields> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): TypedFields {
        return deserializer(json)
    }

    companion object {
        fun deserializer(json: JsonElement): TypedFields{
            val fields = mutableListOf<TypedField>()
            if (json.isJsonObject) {
                // Each value is parsed with a new default Gson, so adapters registered on the
                // calling Gson do not apply here. The key then overwrites id, so {"a": {...}}
                // yields a field whose id is a.
                json.asJsonObject.entrySet().forEach { (id, value) ->
                    val field: TypedField = Gson().fromJson(value, TypedField::class.java)
                    field.id = id
                    fields.add(field)
                }
            } else {
                // Any value that is not an object is read as an array, which throws if it is
                // neither. Ids here come only from each element's own JSON.
                json.asJsonArray.forEach {
                    val field: TypedField = Gson().fromJson(it, TypedField::class.java)
                    fields.add(field)
                }
            }

            return TypedFields(fields)
        }
    }
}
