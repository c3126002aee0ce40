/*
 * Turns a flow of text blocks into a flow of render results by passing each block to the handler's
 * renderTextBlock, with the same matrix and page size for every block.
 */
package com.pspdfkit.internal.views.page.handler

import android.graphics.Matrix

import com.pspdfkit.internal.contentediting.ContentEditingResult
import com.pspdfkit.internal.contentediting.command.RenderTextBlockResult
import com.pspdfkit.internal.contentediting.models.TextBlock
import com.pspdfkit.utils.Size

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TextBlockRenderingFlow(
    private val source: Flow<TextBlock>,
    private val handler: ContentEditingModeHandler,
    private val matrix: Matrix,
    private val pageSize: Size,
) : Flow<ContentEditingResult<RenderTextBlockResult>> {
    override suspend fun collect(
        collector: FlowCollector<ContentEditingResult<RenderTextBlockResult>>,
    ) {
        // Rendering is lazy and in order. Nothing runs until the flow is collected, and each
        // result is emitted before the next block is taken, so results keep the source's order. An
        // exception from rendering or emitting ends the collection.
        source.collect { textBlock ->
            val result = handler.renderTextBlock(textBlock, matrix, pageSize)

            collector.emit(result)
        }
    }
}
