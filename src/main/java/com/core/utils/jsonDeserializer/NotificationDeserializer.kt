package com.core.utils.jsonDeserializer

import com.core.dto.Notification
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A missing element or context yields an empty Notification rather than null.
 */
class NotificationDeserializer : JsonDeserializer<Notification> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): Notification {
        return element?.let {
            context?.let {
                // A fresh Gson is used instead of the context, so adapters registered for
                // Notification are not applied here, which also avoids recursing into this
                // deserializer.
                val n: Notification = Gson().fromJson(element, Notification::class.java)

                // This throws if the element is not an object; nothing here catches it.
                val valueElement = element.asJsonObject.get("value")
                if (valueElement?.isJsonObject == true) {
                    /* We have nested object */
                    val nestedJsonObject = valueElement.asJsonObject
                    fun member(name: String) = nestedJsonObject.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
                    val id = member("sequential_id")
                    val subject = member("subject")
                    // For example, id 12 and subject "Door" become #12: Door with a trailing
                    // space. A missing member prints as empty text.
                    n.value = "#$id: $subject "
                    n.form = "#" + member("ticket_type")
                } else if (valueElement?.isJsonPrimitive == true) {
                    /* We have nested string */
                    val nestedValue = valueElement.asString
                    n.value = nestedValue
                }
                n
            }

        } ?: run {
            Notification()
        }
    }
}
