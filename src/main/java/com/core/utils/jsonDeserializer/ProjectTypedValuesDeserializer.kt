/*
 * Converts a project's typed-values JSON object into ProjectTypedValues, with one TypedField per
 * member. An object member becomes a ListType field whose value is its "label" and whose listId is
 * its "value". Any other member becomes a ShortText field holding its text form. The work sits in
 * the companion deserializer, so it can be called directly with a JsonElement as well as through
 * Gson. Each member is converted in its own try block, so a failing member is logged and omitted.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.embedded.ProjectTypedValues
import com.core.dto.embedded.TypedField
import com.core.dto.enums.DataType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type

class ProjectTypedValuesDeserializer : JsonDeserializer<ProjectTypedValues> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ProjectTypedValues {
        return deserializer(json)
    }


    companion object {

        fun deserializer(json: JsonElement): ProjectTypedValues {
            val list = ArrayList<TypedField>()
            if (json.isJsonObject) {
                for (item in json.asJsonObject.entrySet()) {
                    try {
                        if (item.value.isJsonObject) {
                            // A JSON null "value" becomes empty text. A missing "value" key makes
                            // get return null, the call on it throws, and the member is logged and
                            // dropped.
                            val value = if (item.value.asJsonObject.get("value").isJsonNull) "" else item.value.asJsonObject.get("value").asString
                            val field = TypedField(item.key, DataType.ListType, item.key, 0, listId = value)
                            // The label is shown as the value, while the raw value is kept in
                            // listId, as Project.typedValueHashMap hands them on.
                            field.value = item.value.asJsonObject.get("label").asString
                            list.add(field)
                        } else {
                            // A JSON null member makes asString throw, so it is logged and left
                            // out.
                            val field = TypedField(item.key, DataType.ShortText, item.key, 0)
                            field.value = item.value.asString
                            list.add(field)
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }
            }
            return ProjectTypedValues(list)
        }
    }

}
