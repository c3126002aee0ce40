/*
 * Turns a Signatures record into a Gson request body. A Draw signature has its local file read and
 * base64-encoded into the image field. Other types send an empty image payload. The object is then
 * passed through toBaseRequestJsonObject before it is returned.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.mapper

import com.core.dto.enums.SignatureType
import com.core.dto.requestModel.toBaseRequestJsonObject
import com.core.dto.tables.Signatures
import com.core.utils.extension.base64
import com.core.utils.extension.toStringZ
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.io.File
import java.lang.reflect.Type

class SignatureSerializer : JsonSerializer<Signatures> {
    override fun serialize(
        signatures: Signatures?,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        // A null record produces an empty JSON object instead of an error.
        if (signatures == null) return JsonObject()

        val baseString = if (signatures.signatureType == SignatureType.Draw) {
            // A drawn signature must have a local image file
            val file = signatures.localFile.orEmpty()
            // A missing or empty path throws here, so a Draw record without a file cannot be
            // serialized at all.
            if (file.isEmpty()) throw NullPointerException()
            File(file).base64()
        } else {
            ""
        }

        return JsonObject().apply {
            addProperty("customer_id", signatures.customerId)
            addProperty("project_id", signatures.projectId)
            addProperty("ticket_uuid", signatures.ticketUUID)
            addProperty("uuid", signatures.uuid)
            addProperty("signature_type", signatures.signatureType.value)
            // When signing on another person's behalf, that person's name is sent; otherwise the
            // signer's own name is sent.
            addProperty(
                "signature_text",
                if (signatures.signAsSomeone) signatures.someoneElseName else signatures.signatureName
            )
            addProperty("sign_as_someone", signatures.signAsSomeone)
            // For types other than Draw, the data-URI prefix is still sent, with nothing after the
            // comma.
            addProperty("image", "data:image/test.png;base64,${baseString}")
            // If createdDate is null, created_at is sent as a JSON null.
            addProperty("created_at", signatures.createdDate?.toStringZ())
        }.toBaseRequestJsonObject()
    }
}
