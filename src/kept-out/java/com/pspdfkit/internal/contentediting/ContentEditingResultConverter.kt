/*
 * Turns a native content editing result into a typed value: convertJSONResult first rejects any
 * reported error, then requires non-empty JSON, decodes it with the given deserializer, and passes
 * the value to the callback before returning it.
 */
package com.pspdfkit.internal.contentediting

import com.pspdfkit.exceptions.PSPDFKitException
import com.pspdfkit.internal.jni.NativeContentEditingResult
import com.pspdfkit.utils.PdfLog
import kotlinx.serialization.DeserializationStrategy

internal open class ContentEditingResultConverter<ResultType>(
    private val resultDeserializer: DeserializationStrategy<ResultType>,
    private val onResultConverted: (ResultType, NativeContentEditingResult) -> Unit = { _, _ -> },
) {
    // Logs the error before throwing, so the failure is recorded even if the caller catches the
    // exception.
    fun checkError(result: NativeContentEditingResult) {
        val error = result.error
        if (error != null) {
            PdfLog.e("PSPDFKit.ContentEditing", error.toString())
            throw PSPDFKitException(error.toString())
        }
    }

    // Null and empty JSON both throw, and the raw value goes into the message.
    open fun checkJSONResult(result: NativeContentEditingResult): String =
        result.jsonData?.takeIf { it.isNotEmpty() }
            ?: throw PSPDFKitException("ContentEditing - JSON response == ${result.jsonData}")

    open fun convertJSONResult(nativeResult: NativeContentEditingResult): ResultType {
        checkError(nativeResult)
        val jsonData = checkJSONResult(nativeResult)

        val result: ResultType = ContentEditingJson.json.decodeFromString(
            deserializer = resultDeserializer,
            string = jsonData,
        )

        onResultConverted(result, nativeResult)
        return result
    }
}
