/*
 * Gson adapter that maps an integer code to a DocumentType, with UNKNOWN for missing or JSON-null
 * input.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.enums.DocumentType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type

class DocumentTypeDeserializer : JsonDeserializer<DocumentType> {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): DocumentType {
        try {
            return if (element != null && !element.isJsonNull) {
                DocumentType[element.asInt]
            } else {
                DocumentType.UNKNOWN
            }
        } catch (e: Exception) {
            // A non-numeric value or a failing lookup is logged and also falls back to UNKNOWN, so
            // callers get UNKNOWN instead of an exception.
            Timber.e(e)
        }
        return DocumentType.UNKNOWN
    }
}
