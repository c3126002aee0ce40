/*
 * Checks each combo box keystroke with the element's JavaScript keystroke handling before Android
 * applies it: a null result rejects the edit, a result equal to the edited text accepts it, and
 * any other result replaces the custom text instead.
 */
package com.pspdfkit.internal.views.forms.formatting

import android.text.InputFilter
import android.text.Spanned
import com.pspdfkit.forms.ComboBoxFormElement
import com.pspdfkit.internal.forms.executeKeystrokeEvent

internal class ComboBoxJavaScriptKeystrokeValidationInputFilter(private val formElement: ComboBoxFormElement) :
    InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val addedPart = source.subSequence(start, end).toString()
        val resultString = dest.toString().replaceRange(dstart, dend, addedPart).toString()

        val (validatedString, _) = formElement.executeKeystrokeEvent(resultString)

        if (validatedString == null) {
            // Returning the span being replaced keeps dest as it was, which cancels the keystroke.
            return dest.subSequence(dstart, dend)
        }

        return if (validatedString != resultString) {
            formElement.customText = validatedString
            dest.subSequence(dstart, dend) // Prevent standard user input.
        } else {
            null
        }
    }
}
