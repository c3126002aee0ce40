/*
 * Builds a Tickets entity in two passes. First, a dedicated Gson with the date and camera model
 * adapters maps the plain fields. Then defaults are filled in, and the "subscribers" and
 * "typed-values" members are read by hand into lists of ViewTicketSubscribers and ValueInfo keyed
 * by the ticket's uuid. Both lists are assigned at the end even when parsing fails, so the ticket
 * comes back with possibly empty collections. A bad subscriber is logged and skipped alone, while
 * a failure in typed values ends only that section.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.CameraModel
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.ValueInfo
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.tables.Tickets
import com.core.dto.tables.TypedValues
import com.core.utils.extension.toNumber
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Date

class TicketsDeserializer : JsonDeserializer<Tickets> {

    /**
     * Creates a new Gson on each call, so each deserialize builds its own, and the plain field
     * mapping does not pass through the outer context.
     */
    fun generateGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateTypeDeserializer())
            .registerTypeAdapter(CameraModel::class.java, CameraModelDeserializer())
            .create()
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Tickets {
        val jsonObject = json.asJsonObject

        val t = generateGson().fromJson(
            jsonObject,
            Tickets::class.java
        )

        // An assigned user with no assignee type is taken as a USER assignment. An explicit type
        // from the JSON is kept.
        if (!t.assignedUserId.isNullOrEmpty() && t.assigneeType == null) {
            t.assigneeType = InvolveType.USER
        }

        // A missing priority or status falls back to UNDEFINE, so both fields are non-null after
        // deserialization.
        if (t.priorityId == null) {
            t.priorityId = TicketPriority.UNDEFINE
        }

        if (t.statusId == null) {
            t.statusId = TicketStatus.UNDEFINE
        }
        // Every ticket built here is marked accessible, whatever the JSON holds.
        t.hasAccess = true

        val typedValues = ArrayList<ValueInfo>()
        val ticketSubscribers = ArrayList<ViewTicketSubscribers>()

        try {
            if (jsonObject.has("subscribers")) {
                val jsonSubscribers = jsonObject.get("subscribers")
                if (!jsonSubscribers.isJsonNull && jsonSubscribers.isJsonArray) {
                    //ticketSubscribers
                    jsonSubscribers.asJsonArray.forEach { elementSubscribers ->
                        try {
                            // A non-object entry, or one missing "id" or "type", throws here and
                            // is logged, skipping only that subscriber.
                            val subscriberObject = elementSubscribers.asJsonObject
                            val id = subscriberObject.get("id").asString
                            val type = subscriberObject.get("type").asString
                            val ticketSubscriber =
                                ViewTicketSubscribers(
                                    uuid = t.uuid,
                                    customerId = t.customerId,
                                    serverId = id,
                                    type = InvolveType.get(type)
                                )
                            ticketSubscribers.add(ticketSubscriber)
                        } catch (e: Exception) {
                            Timber.e("exception happened ${e.message} \n during with parse ticket subscriber ${json}")
                        }

                    }
                }
            }

            if (jsonObject.has("typed-values")) {
                try {
                    val jsonTypedValues = jsonObject.get("typed-values")
                    //tickerTypedValues
                    if (jsonTypedValues.isJsonObject) {
                        val jsonObjectValues = jsonObject.get("typed-values").asJsonObject
                        val entrySet = jsonObjectValues.keySet()
                        entrySet.forEach { key ->
                            val elementsValue = jsonObjectValues.get(key)
                            var value: String = ""
                            // Each member becomes one string. Null gives empty text, and an array
                            // keeps its JSON text, so ["a","b"] is stored as ["a","b"]. A number
                            // goes through toNumber on its text form.
                            when {
                                elementsValue.isJsonNull -> {
                                    value = ""
                                }

                                elementsValue.isJsonArray -> {
                                    value = elementsValue.toString()
                                }

                                elementsValue.isJsonPrimitive -> {
                                    val jsonPrimitive = elementsValue.asJsonPrimitive
                                    value = when {
                                        jsonPrimitive.isNumber -> {
                                            //Fix get integer value wit adding ".0" at the end
                                            val tmpValue = jsonPrimitive.asString
                                            tmpValue.toNumber()
                                        }

                                        else -> {
                                            // Strings and booleans go through getString, which
                                            // maps the text null to empty text.
                                            getString(elementsValue)
                                        }
                                    }
                                }

                                else -> {
                                    // An object has no text form that the upload could send
                                    // back, so it is skipped and the other typed values are
                                    // still read.
                                    return@forEach
                                }
                            }

                            typedValues.add(
                                ValueInfo(
                                    uuid = t.uuid,
                                    fieldId = key,
                                    value = value
                                )
                            )
                        }
                    } else {
                        //for example v3-dictionary
                        //"typed-values":[{"key":"c142396d-8f11-4330-8857-fc7bb9c21c67","value":"b1e4abc6-d47b-468a-819d-eb2b486a27dc",
                        //"meta":{"content":"dictionary-schema","entity":"dictionary","version":"17"}}]
                        val array = jsonTypedValues.asJsonArray
                        // Any non-object typed-values, such as the array shown above, is read as
                        // an array, and a null or primitive makes asJsonArray throw into the catch
                        // below. Each entry is deserialized to TypedValues through the context,
                        // and a null value becomes empty text.
                        array.forEach { jsonArrayEl ->
                            val v = context.deserialize<TypedValues>(
                                jsonArrayEl,
                                TypedValues::class.java
                            )
                            typedValues.add(ValueInfo(t.uuid, v.fieldId, v.value.orEmpty()))
                        }

                    }
                } catch (e: Exception) {
                    // An error here stops reading the remaining typed values, but values already
                    // added are kept because the list is assigned after this block.
                    Timber.e("exception happened ${e.message} \n during with parse ticket typedValues ${json}")
                }
            }
        } catch (e: Exception) {
            Timber.e("exception happened ${e.message} \n during with parse ticket ${json}")
        }


        // These assignments sit outside every try block, so partial results from either section
        // survive a failure.
        t.typedValues = typedValues
        t.subscribers = ticketSubscribers

        return t
    }

    /**
     * Returns the element's text, except that "null" in any letter case maps to empty text, so
     * "NULL" gives "" and "x" stays "x".
     */
    fun getString(element: JsonElement): String {
        val str = element.asString
        return when {
            str.isNotEmpty() && str.equals("null", true) -> {
                ""
            }

            else -> str
        }
    }
}
