/*
 * Asks the native handler to detect the text paragraph essentials on this handler's page and emits
 * that result to the given collector, suspending until the collector returns.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.internal.contentediting.ContentEditingResult
import com.pspdfkit.internal.contentediting.models.TextBlockEssentials
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun ContentEditingModeHandler.emitTextBlockEssentials(
    collector: FlowCollector<ContentEditingResult<List<TextBlockEssentials>>>
) {
    collector.emit(handler.detectTextParagraphsEssentials(pageIndex))
}
