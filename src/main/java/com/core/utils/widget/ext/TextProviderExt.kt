/*
 * Resolves a TextProvider to a String and puts it on a TextView; a zero resource id gives an empty
 * string instead of a resource lookup.
 */
package com.core.utils.widget.ext

import android.content.Context
import android.widget.TextView
import com.core.utils.widget.model.TextProvider

fun TextProvider.getString(context: Context) = when (this) {
    is TextProvider.Text -> text
    is TextProvider.FormatResText -> if (res != 0) context.getString(
        res,
        text
    ) else ""
    is TextProvider.ResText -> if (text != 0) context.getString(text) else ""
}

/**
 * A null provider leaves the current text unchanged.
 */
fun TextView.setText(provider: TextProvider?) {
    provider?.let {
        text = it.getString(context)
    }
}
