/*
 * Holds a text block's alignment from before and after a change, so either side can be read back
 * later.
 */
package com.pspdfkit.internal.undo.contentediting

import com.pspdfkit.internal.contentediting.models.Alignment
import java.util.UUID

internal class ContentEditingTextBlockAlignmentEdit(
        pageIndex: Int,
        textBlockId: UUID,
        private val oldAlignment: Alignment,
        private val newAlignment: Alignment
) : ContentEditingEdit(pageIndex, textBlockId) {

    /**
     * Passing true returns the alignment before the change, false the one after it.
     */
    fun getAlignment(old: Boolean): Alignment = if (old) oldAlignment else newAlignment

}
