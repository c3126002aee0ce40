/*
 * Builds MappedFields by turning each object-valued member of the input JSON object into a
 * MappedField keyed by the member name. The nested object is deserialized into MapField through
 * the Gson context. Members whose value is null, a primitive or an array are skipped, and a
 * non-object input gives an empty list.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.embedded.MapField
import com.core.dto.embedded.MappedField
import com.core.dto.embedded.MappedFields
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MappedFieldsDeserializer : JsonDeserializer<MappedFields> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): MappedFields {
        val list: ArrayList<MappedField> = ArrayList()
        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            for (key in jsonObject.keySet()) {
                val element = jsonObject.get(key)

                if (!element.isJsonNull && element.isJsonObject) {
                    // The context result is typed nullable and is stored in the MappedField as it
                    // is.
                    val field = context.deserialize<MapField?>(element.asJsonObject, MapField::class.java)
                    list.add(MappedField(key, field))
                }
            }
        }
        return MappedFields(list)
    }

}
