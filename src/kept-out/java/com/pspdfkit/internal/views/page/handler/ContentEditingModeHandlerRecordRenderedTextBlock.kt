/*
 * Records one finished rendering. It increments the caller's counter, stores the result under its
 * block id with the matrix hash it was rendered for, replacing any earlier entry, and then
 * refreshes the view.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.internal.contentediting.ContentEditingResult
import com.pspdfkit.internal.contentediting.command.RenderTextBlockResult
import kotlin.jvm.internal.Ref

internal inline fun ContentEditingModeHandler.recordRenderedTextBlock(
    result: ContentEditingResult<RenderTextBlockResult>,
    renderedCount: Ref.IntRef,
    currentMatrixHash: Long
) {
    renderedCount.element++
    renderedTextBlocks[result.convertedJSONResult.id] =
        ContentEditingModeHandler.TextRendering(result.convertedJSONResult, currentMatrixHash)
    updateView()
}
