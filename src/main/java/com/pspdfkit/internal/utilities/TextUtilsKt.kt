/*
 * Shortens long TextView text to a fixed length.
 */
@file:JvmName("TextUtilsKt")

package com.pspdfkit.internal.utilities

import android.widget.TextView

private const val DEFAULT_TEXT_LENGTH_LIMIT = 20

internal fun TextView.setTextWithFixedLength(text: String?) {
  this.text = when {
    // Text longer than 20 characters keeps its first 17 plus "...", 20 in all; null stays null.
    text == null || text.length <= DEFAULT_TEXT_LENGTH_LIMIT -> text
    else -> text.substring(0, DEFAULT_TEXT_LENGTH_LIMIT - 3) + "..."
  }
}
