package com.pspdfkit.internal.views.forms

import android.graphics.Rect
import android.text.DynamicLayout
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint

/**
 * Input filter that limits the text entered by the user so there is never a need to scroll to navigate through it.
 */
internal class NoScrollInputFilter(private val textView: TextFormElementView) : InputFilter {

    private val rect = Rect()

    /**
     * Returns null to accept the edit unchanged, or the shortened entered text; only the inserted
     * part is ever cut, never existing content.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val addedText = source.subSequence(start, end)
        var newText = addedText

        val paint = TextPaint()
        // Copies the view's paint so changing the text size below never alters the paint the view
        // draws with.
        paint.set(textView.paint)

        if (textView.maxLines == 1) {
            // Text field is single line - we try to cut the new text so that it fits.
            val viewMaxWidth = textView.width - textView.paddingLeft - textView.paddingRight

            // Shrinking the string by removing characters from the end of the entered string:
            while (newText.isNotEmpty()) {
                val newContent = dest.replaceRange(dstart, dend, newText).toString()

                // The size is recomputed per candidate because the form element may auto-size its
                // font to the content, so a shorter string can measure differently.
                paint.textSize = textView.calculateTextSizeForCurrentFormElement(newContent)
                paint.getTextBounds(newContent, 0, newContent.length, rect)

                // Width is checked with strict less-than, so text exactly as wide as the available
                // space is still trimmed.
                if (rect.width() < viewMaxWidth) {
                    break
                } else {
                    newText = newText.dropLast(1)
                }
            }
        } else {
            // Text view allows more than a single line, make sure the height does not exceed the empty space.
            val viewMaxHeight = textView.height - textView.paddingBottom - textView.paddingTop

            val newContent = SpannableStringBuilder(dest.replaceRange(dstart, dend, newText))

            textView.layout?.let {
                while (newText.isNotEmpty()) {
                    paint.textSize = textView.calculateTextSizeForCurrentFormElement(newContent.toString())
                    // The layout is built after the size is set, as a layout does not reflow when only
                    // its paint changes; width and spacing come from the view's current layout.
                    val dynamicLayout = DynamicLayout(newContent, paint, it.width, it.alignment, it.spacingMultiplier, it.spacingAdd, false)

                    val newLineCount = dynamicLayout.lineCount
                    // A single line is always accepted even when taller than the view, so a huge
                    // font never blocks all input.
                    if (newLineCount == 1 || dynamicLayout.height < viewMaxHeight) {
                        // Either height does not exceed available view size, or new string is in a single line.
                        break
                    } else {
                        // Remove a character from the end of the entered string and repeat the test.
                        newText = newText.dropLast(1)

                        newContent.replace(0, newContent.length, dest.replaceRange(dstart, dend, newText))
                    }
                }
            }
        }
        // If every character had to be dropped this returns an empty string, which rejects the
        // insertion.
        return if (newText != addedText) newText else null
    }
}
