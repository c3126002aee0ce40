/*
 * Helpers that pick an Android keyboard input type for text and combo box form elements, and that
 * translate PDF date patterns into Java ones. Both getBestInputType overloads combine a
 * spell-check flag with a type derived from the element's input format, and the text overload also
 * adds multi-line and password flags. Numeric formats normally get a decimal number keyboard. They
 * fall back to the plain text class when the device's default keyboard is one of two Samsung
 * components.
 */
package com.pspdfkit.internal.views.forms.formatting

import android.content.ContentResolver
import android.os.Build
import android.provider.Settings
import android.text.InputType
import com.pspdfkit.forms.ComboBoxFormElement
import com.pspdfkit.forms.TextFormElement
import com.pspdfkit.forms.TextInputFormat
import com.pspdfkit.internal.forms.getInputFormat

/**
 * These component names are compared verbatim with the secure DEFAULT_INPUT_METHOD setting in
 * isCommaNotSupported.
 */
internal const val SAMSUNG_KEYBOARD = "com.sec.android.inputmethod/.SamsungKeypad"
internal const val SAMSUNG_HONEYBOARD = "com.samsung.android.honeyboard/.service.HoneyBoardService"

internal fun getBestInputType(formElement: TextFormElement, contentResolver: ContentResolver): Int {
    var inputType = getInputTypeForSpellCheck(formElement.isSpellCheckEnabled)

    if (formElement.isMultiLine) {
        inputType = inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    // Password fields never show suggestions.
    if (formElement.isPassword) {
        inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    return inputType or getInputTypeForInputFormat(formElement.inputFormat, contentResolver)
}

internal fun getBestInputType(formElement: ComboBoxFormElement, contentResolver: ContentResolver): Int {
    var inputType = getInputTypeForSpellCheck(formElement.isSpellCheckEnabled)
    inputType = inputType or getInputTypeForInputFormat(formElement.getInputFormat(), contentResolver)
    return inputType
}

internal fun convertPdfDateFormatToJavaDateFormat(pdfDateFormat: String): String {
    // Example: "mm/dd/yyyy HH:MM tt" becomes "MM/dd/yyyy HH:mm a". The case swap runs per
    // character before the tt replacement.
    val javaDateFormat = pdfDateFormat
        // Swap months and minutes, and map the AM/PM marker.
        .map { if (it == 'm') 'M' else if (it == 'M') 'm' else it }
        .joinToString("")
        .replace("tt", "a")

    return javaDateFormat
}

private fun getInputTypeForInputFormat(inputFormat: TextInputFormat, contentResolver: ContentResolver): Int {
    if (isCommaNotSupported(inputFormat, contentResolver)) {
        return InputType.TYPE_CLASS_TEXT
    }
    return when (inputFormat) {
        TextInputFormat.NUMBER -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        else -> InputType.TYPE_CLASS_TEXT
    }
}

internal fun isCommaNotSupported(inputFormat: TextInputFormat, contentResolver: ContentResolver): Boolean {
    if (inputFormat != TextInputFormat.NUMBER) {
        return false
    }
    val defaultKeyboard = Settings.Secure.getString(
        contentResolver,
        Settings.Secure.DEFAULT_INPUT_METHOD
    )
    // The older Samsung keypad only counts below Android O, while the other keyboard counts on
    // every version. A null setting matches neither.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && SAMSUNG_KEYBOARD == defaultKeyboard) {
        return true
    }
    return if (SAMSUNG_HONEYBOARD == defaultKeyboard) {
        true
    } else {
        false
    }
}

private fun getInputTypeForSpellCheck(isSpellCheckEnabled: Boolean): Int {
    return if (isSpellCheckEnabled) {
        InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
    } else {
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }
}
