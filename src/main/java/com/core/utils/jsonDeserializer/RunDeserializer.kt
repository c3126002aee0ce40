/*
 * Builds a Run by first mapping the JSON object with a fresh GsonBuilder that has no adapters
 * registered here, then copying customer id, project id and uuid from the nested "meta" object
 * onto it. The input must be an object, or asJsonObject throws before anything is built. Errors in
 * the meta step are only logged, and the Run from the first step is still returned.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.tables.Run
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type

class RunDeserializer : JsonDeserializer<Run> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Run {
        val jsonObject = json.asJsonObject

        val gsonBuilder = GsonBuilder()
        val r = gsonBuilder.create().fromJson(
            jsonObject,
            Run::class.java
        )

        try {
            if (jsonObject.has("meta")) {
                val meta = jsonObject.get("meta")
                if (meta.isJsonObject) {
                    val metaObject = meta.asJsonObject
                    // A missing project_id or customer_id throws before any field is set, so the
                    // three meta values are assigned together or not at all.
                    val projectId = metaObject.get("project_id").asString
                    val customerId = metaObject.get("customer_id").asString
                    // A missing key or a JSON null uuid both yield null, leaving uuid empty.
                    val uuid = metaObject.get("uuid")?.takeIf { !it.isJsonNull }?.asString

                    r.customerId = customerId
                    r.projectId = projectId
                    r.uuid = uuid ?: ""
                }
            }

        } catch (e: Exception) {
            Timber.e("exception happened ${e.message} \n during with parse Run meta ${json}")
        }

        return r
    }

}
