/*
 * Gson adapter that turns a JSON object of annotations into an Annotations list: each property
 * value is deserialized through the context as a PsPdfAnnotation, and the property names are
 * dropped. Input that is not an object yields an empty list.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.embedded.Annotations
import com.core.dto.embedded.PsPdfAnnotation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type

class AnnotationsDeserializer : JsonDeserializer<Annotations> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Annotations {
        val annotations: MutableList<PsPdfAnnotation> = mutableListOf()

        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            jsonObject.keySet().forEach { key ->
                try {
                    val item: PsPdfAnnotation =
                        context.deserialize(jsonObject[key], PsPdfAnnotation::class.java)
                    annotations.add(item)
                } catch (ex: Exception) {
                    // A value that fails to deserialize is logged and skipped, so one bad entry
                    // does not lose the others.
                    Timber.e(ex.message + " err")
                }
            }
        }

        return Annotations(annotations)
    }

}
