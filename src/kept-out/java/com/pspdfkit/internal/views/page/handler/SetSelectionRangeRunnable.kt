/*
 * Applies a selection range to the edit text when invoked. A negative start becomes 0 and a
 * negative end becomes the text length, so (-1, -1) selects everything.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.internal.views.contentediting.ContentEditingEditText

internal class SetSelectionRangeRunnable(
    val widget: ContentEditingEditText,
    val selStart: Int,
    val selEnd: Int
) : () -> Unit {

    override fun invoke() {
        widget.setSelection(if (selStart < 0) 0 else selStart,
            if (selEnd < 0) widget.length() else selEnd)
    }
}
