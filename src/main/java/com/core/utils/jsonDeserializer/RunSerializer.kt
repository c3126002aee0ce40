/*
 * Writes a Run into a JSON object with snake_case keys, mapping title to "name" and startTs to
 * text through Utils.dateToStringZ. Resolution is written only when it is non-null, as a
 * two-element array. The start_point is always written from the first two entries of startPoint.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.tables.Run
import com.core.utils.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class RunSerializer : JsonSerializer<Run> {
    override fun serialize(run: Run, typeOfT: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("uuid", run.uuid)
        jsonObject.addProperty("layer_id", run.layerId)
        jsonObject.addProperty("name", run.title)
        jsonObject.addProperty("path", run.path)

        run.resolution?.let {
            val res = JsonArray()
            // Only indices 0 and 1 are read, so a shorter array throws and a longer one is cut to
            // two values.
            res.add(it[0])
            res.add(it[1])
            jsonObject.add("resolution", res)
        }

        val startPoint = JsonArray()
        startPoint.add(run.startPoint[0])
        startPoint.add(run.startPoint[1])
        jsonObject.add("start_point", startPoint)

        jsonObject.addProperty("fps", run.fps)
        jsonObject.addProperty("is_valid", run.isValid)
        jsonObject.addProperty("is_outdoor", run.isOutdoor)

        jsonObject.add("start_ts", JsonPrimitive(Utils.dateToStringZ(run.startTs)))
        jsonObject.addProperty("video_duration",run.durationInSeconds)

        return jsonObject
    }
}
