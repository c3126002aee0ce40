/*
 * Wraps one native content editing command: execute encodes inputParameters to JSON via
 * inputSerializer and sends it with nativeCommand, and convertNativeResult turns the returned
 * result into ResultType through resultConverter. Subclasses supply the serializers, the input and
 * the command.
 */
package com.pspdfkit.internal.contentediting

import com.pspdfkit.internal.jni.NativeContentEditingCommand
import com.pspdfkit.internal.jni.NativeContentEditingResult
import com.pspdfkit.internal.jni.NativeContentEditor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

internal abstract class ContentEditingCommand<InputType, ResultType> {

    abstract val inputSerializer: SerializationStrategy<InputType>
    abstract val inputParameters: InputType
    abstract val resultDeserializer: DeserializationStrategy<ResultType>
    /**
     * A new converter is built on each read, and it calls onResultConverted after decoding, so
     * subclasses can react to results without replacing the converter.
     */
    open val resultConverter: ContentEditingResultConverter<ResultType>
        get() = ContentEditingResultConverter(resultDeserializer) { result, nativeResult ->
            onResultConverted(result, nativeResult)
        }
    abstract val nativeCommand: NativeContentEditingCommand
    open val additionalLogOutputForExecution: String
        get() = ""

    open fun onResultConverted(result: ResultType, nativeResult: NativeContentEditingResult) {
        // no-op default implementation.
    }

    /**
     * Recomputed on each access, so it reflects inputParameters at the moment execute runs.
     */
    val inputParametersJSON: String
        get() = ContentEditingJson.json.encodeToString(inputSerializer, inputParameters)

    fun execute(editor: NativeContentEditor): NativeContentEditingResult {
        return editor.executeCommand(nativeCommand, inputParametersJSON)
    }

    fun convertNativeResult(nativeResult: NativeContentEditingResult): ResultType {
        return resultConverter.convertJSONResult(nativeResult)
    }
}
