/*
 * Reads a camera record into a CameraModelParser: the eye, look and up vectors as key/value string
 * lists, plus plan-x, plan-y and plan-z coordinates and an ifcentity name. The input may be a JSON
 * string that holds escaped JSON. It is turned into text, stripped and parsed again, and its
 * entries are then dispatched by key. The two parseCameraObject overloads handle vectors given as
 * objects or as brace-delimited strings.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.CameraModelParser
import com.core.dto.KeyValueList
import com.core.dto.KeyValueString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import timber.log.Timber
import java.lang.reflect.Type

class CameraModelParserDeserializer : JsonDeserializer<CameraModelParser> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): CameraModelParser {

        return deserializer(json)
    }

    companion object {

        fun deserializer(value: JsonElement): CameraModelParser {

            val eye = KeyValueList()
            val looking = KeyValueList()
            val up = KeyValueList()
            // These are the values returned for any field whose key is absent or never reached:
            // zero coordinates, empty vectors and an empty entity name.
            var x = 0.0
            var y = 0.0
            var z = 0.0
            var ifcEntity = ""

            // Strip quotes and backslashes so string-encoded values are re-parsed as plain tokens
            val jsonString = value.toString()
                .replace("\"", "")
                .replace("\\", "")
            // For example, the string primitive "{\"plan-x\":1.5}" becomes {plan-x:1.5}, which the
            // parser accepts as an object with unquoted names. Malformed text throws here, outside
            // the try.
            val jsonE: JsonElement = JsonParser.parseString(jsonString)
            // Anything that is still not an object after parsing, such as a bare number, returns
            // all defaults.
            if (!jsonE.isJsonObject) {
                return CameraModelParser(eye, looking, up, x, y, z, ifcEntity)
            }
            val itemsJson: MutableSet<MutableMap.MutableEntry<String, JsonElement>> =
                jsonE.asJsonObject.entrySet()

            try {
                // Entries are read in document order. The first exception, for example a
                // non-numeric plan-x, ends the loop and is logged, so fields read before it are
                // kept and later ones keep their defaults.
                for (it in itemsJson) {
                    when (it.key) {
                        "plan-x" -> {
                            x = it.value.asDouble
                        }
                        "plan-y" -> {
                            y = it.value.asDouble
                        }
                        "plan-z" -> {
                            z = it.value.asDouble
                        }
                        "eye" -> {
                            if (it.value.isJsonObject) {
                                eye.cameraItems =
                                    parseCameraObject(it.value.asJsonObject)
                            } else {
                                eye.cameraItems = parseCameraObject(it.value.asString)
                            }

                        }
                        "look" -> {
                            if (it.value.isJsonObject) {
                                looking.cameraItems =
                                    parseCameraObject(it.value.asJsonObject)
                            } else {
                                looking.cameraItems =
                                    parseCameraObject(it.value.asString)
                            }

                        }
                        "up" -> {
                            if (it.value.isJsonObject) {
                                up.cameraItems = parseCameraObject(it.value.asJsonObject)
                            } else {
                                up.cameraItems = parseCameraObject(it.value.asString)
                            }

                        }
                        "ifcentity" -> {
                            // Key matching is exact and case-sensitive, so only the lowercase
                            // ifcentity is recognized.
                            ifcEntity = it.value.asString
                        }
                    }

                }
            } catch (ex: Exception) {
                Timber.e("::::::::::::::::: exception during parse CameraModelParser $jsonString")
            }

            return CameraModelParser(eye, looking, up, x, y, z, ifcEntity)
        }

        fun parseCameraObject(obj: JsonObject): List<KeyValueString> {
            val result = mutableListOf<KeyValueString>()
            obj.keySet().forEach { key ->
                try {
                    // Values come back as their JSON text, and the quotes were already stripped,
                    // so an eye of {x:1.5} yields x to 1.5.
                    val item = obj[key].toString()
                    result.add(KeyValueString(key, item))
                } catch (ex: Exception) {
                    Timber.e("::::::::::::::::: parseCameraObject not parsed $obj")
                }
            }
            return result
        }

        /**
         * Applies the same comma-and-colon split as the object-less form: {x:1, y:2} gives x to 1
         * and y to 2. A piece without a colon is dropped, and text after a second colon is lost.
         */
        fun parseCameraObject(data: String): List<KeyValueString> {
            val camera = data
                .removePrefix("{")
                .removeSuffix("}")
                .split(",")
                .mapNotNull { item ->
                    item.trim().split(":").let {
                        if (it.size > 1) {
                            KeyValueString(it[0], it[1])
                        } else {
                            null
                        }
                    }
                }
            return camera
        }

    }

}
