/*
 * Places the cursor in the edit text when invoked; a negative start puts it at the end of the
 * text.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.internal.views.contentediting.ContentEditingEditText

internal class SetSelectionStartRunnable(
    val widget: ContentEditingEditText,
    val selStart: Int
) : () -> Unit {

    override fun invoke() {
        widget.setSelection(if (selStart < 0) widget.length() else selStart)
    }
}
