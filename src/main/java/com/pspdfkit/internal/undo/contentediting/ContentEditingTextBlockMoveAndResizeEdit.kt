/*
 * Records a text block's anchor and size before and after a move or resize. Each getter returns
 * the old value for undo and the new one for redo. A null value makes the executor skip that
 * aspect.
 */
package com.pspdfkit.internal.undo.contentediting

import com.pspdfkit.internal.contentediting.models.Vec2
import java.util.UUID

internal class ContentEditingTextBlockMoveAndResizeEdit(
    pageIndex: Int,
    textBlockId: UUID,
    private val oldAnchor: Vec2? = null,
    private val newAnchor: Vec2? = null,
    private val oldSize: Float? = null,
    private val newSize: Float? = null,
) : ContentEditingEdit(pageIndex, textBlockId) {

    fun getSize(isUndo: Boolean): Float? = if (isUndo) oldSize else newSize

    fun getAnchor(isUndo: Boolean): Vec2? = if (isUndo) oldAnchor else newAnchor
}
