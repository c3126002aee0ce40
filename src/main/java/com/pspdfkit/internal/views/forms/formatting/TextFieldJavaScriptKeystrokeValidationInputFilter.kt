/*
 * Passes each text field keystroke to the element's JavaScript keystroke handling as the unedited
 * text, the inserted characters and the replaced selection, without committing. A null result
 * cancels the edit, the expected edited text accepts it, and any other result replaces the
 * element's text instead.
 */
package com.pspdfkit.internal.views.forms.formatting

import android.text.InputFilter
import android.text.Spanned
import com.pspdfkit.datastructures.Range
import com.pspdfkit.forms.TextFormElement
import com.pspdfkit.internal.forms.executeKeystrokeEvent

internal class TextFieldJavaScriptKeystrokeValidationInputFilter(private val formElement: TextFormElement) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val addedPart = source.subSequence(start, end).toString()
        val resultString = dest.toString()
        val selectionStart = dstart

        val (validatedString, _) = formElement.executeKeystrokeEvent(
            resultString,
            addedPart,
            Range(selectionStart, dend - dstart),
            commit = false
        )

        if (validatedString == null) { // The JavaScript didn't return a value.
            return dest.subSequence(dstart, dend)
        }

        return if (validatedString != dest.replaceRange(dstart, dend, addedPart).toString()) {
            formElement.text = validatedString
            dest.subSequence(dstart, dend) // Prevent standard user input.
        } else {
            null
        }
    }
}
