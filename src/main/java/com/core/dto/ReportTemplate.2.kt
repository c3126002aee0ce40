package com.core.dto

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Builds the request body for a report; a null receiver still yields a body, holding only the uuid
 * filter when filters are given, or an empty object otherwise.
 */
fun ReportTemplate?.toJson(filters : List<String> = listOf()) : JsonObject{
    val json = JsonObject()
    if(filters.isNotEmpty()){
        val filter = JsonObject()
        val uuidArray = JsonArray()
        for (item in filters) uuidArray.add(item)
        filter.add("uuid", uuidArray)
        json.add("filter", filter)
    }
    if (this != null) {
        json.addProperty("template-id", serverId)
        if(selectUsers.isNotEmpty()){
            var count = 0
            for (item in selectUsers) {
                count ++
                if (count == 1) json.addProperty("custom-user-id", item.userId)
                else json.addProperty("custom-user-id$count", item.userId)
            }
        }

        if(tokens.isNotEmpty()){
            val tokensJson = JsonObject()
            for (item in tokens) tokensJson.addProperty(item.key, item.value)
            json.add("replacement-tokens", tokensJson)
        }
    }
    return json
}
