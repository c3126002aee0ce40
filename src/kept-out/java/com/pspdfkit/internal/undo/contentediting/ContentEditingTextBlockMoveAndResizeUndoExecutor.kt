/*
 * Reapplies a recorded move or resize of a content-editing text block, using the old anchor and
 * size on undo and the new ones on redo. If a page mode handler for the edit's page is active,
 * that handler applies the change and reselects the block. Otherwise the block is changed
 * directly. Any exception is rethrown as an UndoEditFailedException naming the operation.
 */
package com.pspdfkit.internal.undo.contentediting

import com.pspdfkit.internal.specialMode.handler.ContentEditingSpecialModeHandler
import com.pspdfkit.internal.undo.BaseUndoExecutor
import com.pspdfkit.undo.exceptions.UndoEditFailedException

internal class ContentEditingTextBlockMoveAndResizeUndoExecutor(
    private val handler: ContentEditingSpecialModeHandler,
    listener: BaseUndoExecutor.UndoExecutorListener<in ContentEditingTextBlockMoveAndResizeEdit>? = null,
) : ContentEditingUndoExecutor<ContentEditingTextBlockMoveAndResizeEdit>(
    ContentEditingTextBlockMoveAndResizeEdit::class.java, listener
) {

    override fun performUndo(edit: ContentEditingTextBlockMoveAndResizeEdit) {
        performUndoRedoOperation(edit, isUndo = true)
    }

    override fun performRedo(edit: ContentEditingTextBlockMoveAndResizeEdit) {
        performUndoRedoOperation(edit, isUndo = false)
    }

    private fun performUndoRedoOperation(edit: ContentEditingTextBlockMoveAndResizeEdit, isUndo: Boolean) {
        try {
            // If no modified text block matches this page and id, nothing happens and no error is
            // raised.
            val modifiedTextBlock = handler.getModifiedTextBlock(edit.pageIndex, edit.textBlockId) ?: return

            val currentHandler = handler.activePageModeHandlers.find { it.pageIndex == edit.pageIndex }

            if (currentHandler != null) {
                currentHandler.moveAndResizeTextBlock(modifiedTextBlock, edit.getAnchor(isUndo)?.asPointF, edit.getSize(isUndo))
                currentHandler.setSelectedTextBlock(modifiedTextBlock.id)
            } else {
                edit.getAnchor(isUndo)?.run { modifiedTextBlock.moveAnchorTo(this) }
                // A null size leaves the width alone. Otherwise the new width goes through the
                // special mode handler, and its converted result becomes the block's update info.
                edit.getSize(isUndo)?.run { modifiedTextBlock.setNewUpdateInfo(handler.setWidth(modifiedTextBlock, this).convertedJSONResult, null) }
            }
        } catch (exception: Exception) {
            val operation = if (isUndo) "undo" else "redo"
            throw UndoEditFailedException("Content Editing $operation operation failed", exception)
        }
    }
}
