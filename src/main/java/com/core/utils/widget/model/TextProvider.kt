/*
 * Three ways to describe text: a literal, a string resource, or a format resource with one
 * argument.
 */
package com.core.utils.widget.model

sealed class TextProvider {
    data class Text(val text: String = "") : TextProvider()
    data class ResText(val text: Int = 0) : TextProvider()
    data class FormatResText(val res: Int = 0, val text: String = "") : TextProvider()
}
