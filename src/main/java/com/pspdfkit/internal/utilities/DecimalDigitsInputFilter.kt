package com.pspdfkit.internal.utilities

import android.text.InputFilter
import android.text.Spanned

/**
 * An [InputFilter] that allows inserting only a certain number of decimal digits after the separator.
 */
internal class DecimalDigitsInputFilter(private val decimalDigits: Int, private val minimumValue: Float = Float.MIN_VALUE, private val maximumValue: Float = Float.MAX_VALUE) : InputFilter {

    @Override
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // In case we are replacing all of the existing text, we exit early.
        if (dend - dstart == dest.length) {
            // Returning null keeps the edit unchanged; replacing the whole text skips the
            // separator and range checks entirely.
            return null
        }

        // We are attempting to either insert new text or delete characters.
        // We first check if we are inserting a separator or deleting an existing one, thus moving the decimals.
        var acceptable = true
        // Both '.' and ',' count as separators, and only the first one in the text is considered.
        val seperatorIndex = dest.indexOfFirst { char -> char == '.' || char == ',' }
        if (seperatorIndex >= 0 && (
                source == "." ||
                    // Inserting a separator where there already is one.
                    source == "," ||
                    dend > seperatorIndex &&
                    dest.length - seperatorIndex > decimalDigits
                )
        ) {
            // Either we do not want separators or we don't want to expand the decimal part.
            acceptable = false
        }

        // Check if the value is in the range, unless the separator symbol itself is inserted.
        if (acceptable && source != "." && source != ",") {
            // The resulting text is rebuilt from the parts before and after the edited range, e.g.
            // "1.2" with "5" inserted at 3 gives "1.25".
            try {
                val modifiedValue = "${dest.subSequence(0, dstart)}$source${dest.subSequence(dend, dest.length)}"
                // toFloat only accepts '.', so a value written with ',' fails to parse and is
                // rejected here.
                val value = modifiedValue.toFloat()
                if (!isInRange(value)) {
                    acceptable = false
                }
            } catch (e: NumberFormatException) {
                // Text that does not parse as a number is rejected.
                acceptable = false
            }
        }

        // Returning an empty string discards the inserted text, which is how the edit is rejected.
        return if (acceptable) null else ""
    }

    /**
     * Both bounds are inclusive. Float.MIN_VALUE is the smallest positive float, not the most
     * negative, so with the default minimum, zero and negative values are out of range.
     */
    private fun isInRange(f: Float): Boolean {
        return f <= maximumValue && minimumValue <= f
    }
}
