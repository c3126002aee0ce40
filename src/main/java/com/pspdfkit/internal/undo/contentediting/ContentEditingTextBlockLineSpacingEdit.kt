/*
 * Holds a text block's line spacing from before and after a change; either value may be null.
 */
package com.pspdfkit.internal.undo.contentediting

import java.util.UUID

internal class ContentEditingTextBlockLineSpacingEdit(
        pageIndex: Int,
        textBlockId: UUID,
        private val oldLineSpacing: Float?,
        private val newLineSpacing: Float?
) : ContentEditingEdit(pageIndex, textBlockId) {

    /**
     * True selects the old spacing, false the new; a null is returned as stored.
     */
    fun getLineSpacing(old: Boolean): Float? = if (old) oldLineSpacing else newLineSpacing
}
