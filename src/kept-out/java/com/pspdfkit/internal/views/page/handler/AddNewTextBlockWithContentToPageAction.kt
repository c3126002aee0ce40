/*
 * Fills a newly created text block with content and records the change for undo. When invoked with
 * the block, it snapshots undo data, tries to copy a referenced content range into the block,
 * falls back to plain text, and then hands the snapshot to the mode handler.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.exceptions.PSPDFKitException
import com.pspdfkit.internal.contentediting.models.ContentRef
import com.pspdfkit.internal.contentediting.models.TextBlock
import com.pspdfkit.internal.undo.contentediting.getUndoData

internal class AddNewTextBlockWithContentToPageAction(
    private val contentRef: ContentRef?,
    private val text: String,
    private val handler: ContentEditingModeHandler
) : (TextBlock) -> Unit {

    override fun invoke(textBlock: TextBlock) {
        // The snapshot is taken before any insertion, so undo restores the block as it was before
        // this action.
        val undoData = textBlock.getUndoData()

        // Insert the referenced content into the new text block; plain text is only inserted if that didn't happen.
        val contentRefProcessed = contentRef?.let {
            try {
                handler.handler.insertContentRef(
                    textBlock,
                    null,
                    it.textBlockId,
                    it.version,
                    it.range
                )
                true
            } catch (_: PSPDFKitException) {
                false
            }
        }
        // A null contentRef yields null and is treated as false, while empty text skips insertion.
        if (!(contentRefProcessed ?: false) && text.isNotEmpty()) {
            handler.handler.insertText(textBlock, text)
        }

        handler.recordNativeChangeUndoRedoForTextBlock(textBlock, undoData)
    }
}
