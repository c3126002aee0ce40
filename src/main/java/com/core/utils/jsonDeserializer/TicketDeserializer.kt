/*
 * Builds a Ticket from server JSON for Gson. A separate Gson reads the plain fields. Missing
 * priority and status then get UNDEFINE and access is set to true. The subscribers and
 * typed-values members are read by hand into new lists, which replace the ticket's own on every
 * return. Failures while reading them are logged with Timber and skipped, so the ticket still
 * comes back with whatever entries were read before the failure.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.CameraModel
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.tables.Ticket
import com.core.dto.tables.TypedValues
import com.core.utils.extension.toNumber
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.core.dto.embedded.ValueInfo
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Date

class TicketDeserializer : JsonDeserializer<Ticket> {

    /**
     * Registers only the Date and CameraModel adapters, not this class, so fromJson on Ticket uses
     * reflection and does not call back into deserialize; a new Gson is built on each call.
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
        context: JsonDeserializationContext
    ): Ticket {
        // This is outside every try, so a non-object element or a failure of the reflective read
        // goes to the caller.
        val obj = json.asJsonObject
        val ticket: Ticket = generateGson().fromJson(obj, Ticket::class.java)
        if (ticket.priorityId == null) {
            ticket.priorityId = TicketPriority.UNDEFINE
        }
        if (ticket.statusId == null) {
            ticket.statusId = TicketStatus.UNDEFINE
        }
        ticket.hasAccess = true
        val typedValues=ArrayList<ValueInfo>()
        val subscribers=ArrayList<ViewTicketSubscribers>()
        try {
            if (obj.has("subscribers")) {
                val subscribersElement = obj.get("subscribers")
                if (!subscribersElement.isJsonNull && subscribersElement.isJsonArray) {
                    for (element in subscribersElement.asJsonArray) {
                        // Each subscriber has its own try: an element that is not an object, or
                        // lacks id or type, is logged and skipped, and the rest are still added.
                        try {
                            val jsonObject = element.asJsonObject
                            val id = jsonObject.get("id").asString
                            val type = jsonObject.get("type").asString
                            // Any subscriber that is not a user is stored as a role
                            val ticketSubscribers = ViewTicketSubscribers(
                                uuid = ticket.uuid,
                                customerId = ticket.customerId,
                                serverId = id,
                                type = InvolveType.get(type)
                            )
                            subscribers.add(ticketSubscribers)
                        } catch (e: Exception) {
                            Timber.e("exception happened ${e.message} \n during with parse ticket subscriber $json")
                        }
                    }
                }
            }

            if (obj.has("typed-values")) {
                try {
                    // typed-values comes either as an object mapping field id to value or as an
                    // array of TypedValues read through the calling context.
                    if (obj.get("typed-values").isJsonObject) {
                        val typedValuesObject = obj["typed-values"].asJsonObject
                        for (key in typedValuesObject.keySet()) {
                            val element = typedValuesObject[key]
                            // An object has no text form that the upload could send back, so it
                            // is skipped and the other typed values are still read.
                            if (element.isJsonObject) continue
                            // Values are kept as text: null becomes an empty string, and an array
                            // keeps its JSON text, so [1,2] is stored as "[1,2]". A number goes
                            // through toNumber and a string goes through getString.
                            val value = if (element.isJsonNull) {
                                ""
                            }
                            else if (element.isJsonArray) {
                                element.toString()
                            } else {
                                if (element.isJsonPrimitive) {
                                    val jsonPrimitive = element.asJsonPrimitive
                                    if (jsonPrimitive.isNumber) {
                                        jsonPrimitive.asString.toNumber()
                                    } else {
                                        getString(element)
                                    }
                                } else {
                                    getString(element)
                                }
                            }
                            val typedValue = ValueInfo(ticket.uuid, key, value)
                            typedValues.add(typedValue)
                        }
                    } else {
                        // A typed-values member that is neither an object nor an array makes
                        // asJsonArray throw, and the catch below logs it.
                        val typedValuesArray = obj["typed-values"].asJsonArray
                        for (i in 0 until typedValuesArray.size()) {
                            val typedValue = context.deserialize<TypedValues>(
                                typedValuesArray[i],
                                TypedValues::class.java
                            )
                            // A TypedValues with a null value is stored with an empty string.
                            typedValues.add(ValueInfo(ticket.uuid, typedValue.fieldId, typedValue.value.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("exception happened ${e.message} \n during with parse ticket typedValues $json")
                }
            }
        }catch (e:Exception){
            Timber.e("exception happened ${e.message} \n during with parse ticket $json")
        }
        // These run even after a logged failure, so the ticket keeps only the entries added before
        // it.
        ticket.typedValues = typedValues
        ticket.subscribers = subscribers
        return ticket
    }

    /**
     * Returns the element's string, except that the text null in any letter case, such as "NULL",
     * becomes an empty string.
     */
    fun getString(element: JsonElement): String {
        var value1 = element.asString
        if (value1.isNotEmpty() && value1.equals("null", true)) {
            value1 = ""
        }
        return value1
    }
}
