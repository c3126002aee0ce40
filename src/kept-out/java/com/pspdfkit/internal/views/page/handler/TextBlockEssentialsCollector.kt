/*
 * Flow collector that hands each emitted essentials result to the handler's
 * onTextBlockEssentialsQueried. It passes the converted list and the native result as separate
 * arguments and keeps no state of its own.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.internal.contentediting.ContentEditingResult
import com.pspdfkit.internal.contentediting.models.TextBlockEssentials
import kotlinx.coroutines.flow.FlowCollector

internal class TextBlockEssentialsCollector(val handler: ContentEditingModeHandler) :
    FlowCollector<ContentEditingResult<List<TextBlockEssentials>>> {
    override suspend fun emit(value: ContentEditingResult<List<TextBlockEssentials>>) {
        handler.onTextBlockEssentialsQueried(value.convertedJSONResult, value.nativeResult)
    }
}
