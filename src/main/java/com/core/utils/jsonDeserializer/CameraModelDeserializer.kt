/*
 * Reads camera orientation from JSON into a CameraModel holding eye, look and up vectors as
 * key/value string lists. The Gson entry point and the element-based deserializer share one path.
 * The string overload first unwraps a wrapper carrying bim_view_guid and a camera object, runs the
 * camera through that same path and pairs the result with the guid as MetaOptions. A vector may
 * arrive as a nested object or as a brace-delimited string, and the two parseCameraObject
 * overloads handle those forms.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.CameraModel
import com.core.dto.KeyValueList
import com.core.dto.KeyValueString
import com.core.dto.MetaOptions
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import timber.log.Timber
import java.lang.reflect.Type

class CameraModelDeserializer : JsonDeserializer<CameraModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): CameraModel {

        // This resolves to the JsonElement overload, not the String one, because json is a
        // JsonElement.
        return deserializer(json)
    }

    companion object {

        /**
         * Returns null for a null or empty string, for input that is not an object or lacks
         * bim_view_guid, and whenever reading throws, because the empty catch leaves result null.
         */
        fun deserializer(cameraString: String?): MetaOptions? {
            var result: MetaOptions? = null
            if (cameraString.isNullOrEmpty()) {
                return null
            }
            try {
                val jsonElement: JsonElement = JsonParser.parseString(cameraString)
                if (jsonElement.isJsonObject) {
                    val jsonObj = jsonElement.asJsonObject
                    if (jsonObj.has("bim_view_guid")) {
                        //Read view guid
                        val keyViewBimGuid = "bim_view_guid"
                        // If bim_view_guid is not a primitive, or the camera object is missing,
                        // this block throws and the catch below leaves result null.
                        val viewGuid = jsonObj.get(keyViewBimGuid).asString
                        //Read camera object
                        val camera: JsonObject = jsonObj.getAsJsonObject("camera")
                        val cameraModel = deserializer(camera)
                        result = MetaOptions(viewGuid, cameraModel)
                    }
                }
            } catch (e: Exception) {

            }
            return result
        }

        /**
         * Keys other than eye, look and up are ignored, and a vector whose key is absent stays an
         * empty KeyValueList. The asJsonObject call is outside the try, so non-object input throws
         * to the caller.
         */
        fun deserializer(json: JsonElement): CameraModel {

            val eye = KeyValueList()
            val looking = KeyValueList()
            val up = KeyValueList()

            val itemsJson: MutableSet<MutableMap.MutableEntry<String, JsonElement>> =
                json.asJsonObject.entrySet()

            // An exception ends the loop and is only logged; vectors already filled are kept, and
            // later ones stay empty.
            try {
                for (it in itemsJson) {
                    when (it.key) {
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
                    }

                }
            } catch (ex: Exception) {
                Timber.e("::::::::::::::::: exception during parse CameraModel $json")
            }
            return CameraModel(eye, looking, up)
        }

        fun parseCameraObject(obj: JsonObject): List<KeyValueString> {
            val result = mutableListOf<KeyValueString>()
            obj.keySet().forEach { key ->
                try {
                    // toString gives the JSON text of the value, so {"x":1.5,"n":"a"} yields x to
                    // 1.5 and n to "a" with its quotes kept.
                    val item = obj[key].toString()
                    result.add(KeyValueString(key, item))
                } catch (ex: Exception) {
                    Timber.e("::::::::::::::::: parseCameraObject not parsed $obj")
                }
            }
            return result
        }

        /**
         * Splits a string such as {x:1.0, y:2.0} on commas, trims each piece and splits it on
         * colons, giving x to 1.0 and y to 2.0. A piece without a colon is dropped, and text after
         * a second colon is lost.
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
