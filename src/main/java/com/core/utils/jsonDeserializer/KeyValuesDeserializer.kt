/*
 * Turns a JSON object into a KeyValues list by checking the shape of each member and wrapping it
 * in one of three BaseKeyValue subtypes. Arrays and plain objects become string lists, objects
 * carrying both "value" and "original" become checkbox data, and null or primitive members become
 * a single string. Members are visited in key order, and each is converted inside its own try
 * block, so a member that throws is reported through ErrorHandler and left out while the rest are
 * still added. A non-object input yields an empty KeyValues.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.embedded.BaseKeyValue
import com.core.dto.embedded.CheckBoxBaseValue
import com.core.dto.embedded.CheckBoxData
import com.core.dto.embedded.KeyValues
import com.core.dto.embedded.StringBaseValue
import com.core.dto.embedded.StringListBaseValue
import com.core.utils.helper.ErrorHandler
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class KeyValuesDeserializer : JsonDeserializer<KeyValues> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): KeyValues {
        val list: ArrayList<BaseKeyValue> = ArrayList()
        if (json.isJsonObject) {
            val asJsonObject: JsonObject = json.asJsonObject
            for (key in asJsonObject.keySet()) {
                val element = asJsonObject.get(key)
                try {
                    if (element.isJsonArray) {
                        val subList: ArrayList<String> = ArrayList()
                        for (item in element.asJsonArray) {
                            // Each array item yields exactly one string, so positions match the
                            // array. Null items and nested arrays become empty text. An object
                            // item becomes its member values joined by single spaces, so
                            // {"a":"x","b":"y"} gives "x y". If a value inside such an object is
                            // not a primitive, asString throws and the whole key is dropped
                            // through the catch.
                            subList.add(
                                if (item.isJsonNull) {
                                    ""
                                } else {
                                    if (item.isJsonObject) {
                                        val subListTmp = ArrayList<String>()
                                        val asJsonObj = item.asJsonObject
                                        for (subKey in asJsonObj.keySet()) {
                                            subListTmp.add(asJsonObj.get(subKey).asString)
                                        }
                                        subListTmp.joinToString(" ")
                                    } else {
                                        if (item.isJsonPrimitive) {
                                            item.asString
                                        } else {
                                            ""
                                        }
                                    }
                                },
                            )
                        }
                        list.add(StringListBaseValue(key, subList))
                    } else if (element.isJsonNull) {
                        list.add(StringBaseValue(key, ""))
                    } else if (element.isJsonObject) {
                        /*
                            Check element has following structure
                            {
                              "value": [
                                true
                              ],
                              "original": [
                                "tag 1"
                              ]
                            }
                         */
                        val asJsonObject = element.asJsonObject
                        // Only an object with both "value" and "original" takes the checkbox path.
                        // If both are arrays, the whole object is handed to the context to build
                        // CheckBoxData. If both are primitives, only a boolean value paired with a
                        // string original is wrapped into single-element lists. Any other
                        // combination, including a null in either, adds nothing for this key.
                        if (asJsonObject.has("value") && asJsonObject.has("original")) {
                            val value: JsonElement? = asJsonObject.get("value")
                            val original: JsonElement? = asJsonObject.get("original")
                            if (value != null && original != null && !value.isJsonNull && !original.isJsonNull) {
                                if (value.isJsonArray && original.isJsonArray) {
                                    val data: CheckBoxData =
                                        context.deserialize(element.asJsonObject, CheckBoxData::class.java)
                                    list.add(CheckBoxBaseValue(key, data))
                                } else if (value.isJsonPrimitive && original.isJsonPrimitive){
                                    val valueJsonPrimitive = value.asJsonPrimitive
                                    val originalJsonPrimitive: JsonPrimitive = original.asJsonPrimitive

                                    if (valueJsonPrimitive.isBoolean && originalJsonPrimitive.isString) {
                                        val valueList: List<Boolean> = listOf(valueJsonPrimitive.asBoolean)
                                        val originalList: List<String> = listOf(originalJsonPrimitive.asString)
                                        val data = CheckBoxData(valueList, originalList)
                                        list.add(CheckBoxBaseValue(key, data))
                                    }
                                }
                            }
                        } else {
                            // A plain object without both keys is flattened to the string forms of
                            // its member values, in key order, and the member names are dropped.
                            val subList: ArrayList<String> = ArrayList()
                            for (subKey in asJsonObject.keySet()) {
                                subList.add(asJsonObject.get(subKey).asString)
                            }
                            list.add(StringListBaseValue(key, subList))
                        }
                    } else {
                        // Only primitives reach this branch, and asString gives their text form,
                        // so 5 becomes "5" and true becomes "true".
                        list.add(StringBaseValue(key, element.asString))
                    }
                } catch (e: Exception) {
                    // The message carries the failing member and the whole input object. The loop
                    // then goes on with the next key.
                    ErrorHandler.saveException(
                        message = "exception during parsing data : $element ---- $asJsonObject",
                        throwable = e,
                    )
                }
            }
        }
        return KeyValues(keyValues = list)
    }


}
