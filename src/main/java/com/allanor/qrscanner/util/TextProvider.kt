/*
 * Text given as a literal, a string resource, or a format resource with one argument, resolved
 * later against a Context.
 */
package com.allanor.qrscanner.util

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
sealed class TextProvider {
    data class Text(val text: String = "") : TextProvider()
    data class ResText(@StringRes val text: Int = 0) : TextProvider()
    data class FormatResText(
        @StringRes val res: Int = 0,
        val text: String = ""
    ) : TextProvider()
}
