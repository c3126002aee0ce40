/*
 * Reads a JSON object of permission flags into Permissions, keeping only members whose value is a
 * JSON boolean. Each member name is resolved through PermissionType.get and paired with its flag.
 * Numbers, strings, nulls, arrays and objects are ignored, and a non-object input yields an empty
 * list.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.embedded.Permission
import com.core.dto.embedded.Permissions
import com.core.dto.enums.PermissionType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class PermissionsDeserializer : JsonDeserializer<Permissions> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Permissions {
        val list: ArrayList<Permission> = ArrayList()

        if (json.isJsonObject) {
            val asJsonObject = json.asJsonObject
            for (key in asJsonObject.keySet()) {
                val el = asJsonObject.get(key)
                // JsonNull is not a JsonPrimitive, so null members fail this check and are
                // skipped.
                if (el is JsonPrimitive) {
                    if (el.isBoolean) {
                        val type = PermissionType.get(key)
                        val value = el.asBoolean
                        list.add(Permission(key = type, value = value))
                    }
                }
            }
        }

        return Permissions(permissions = list)
    }
}
