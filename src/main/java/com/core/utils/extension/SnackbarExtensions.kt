/*
 * When asked, lets a Snackbar message wrap over several lines instead of one. It finds the text
 * view by its library id.
 */
package com.core.utils.extension

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.pspdfkit.R

fun Snackbar.allowInfiniteLines(shouldAllow: Boolean): Snackbar = apply {
    if (shouldAllow) {
        (view.findViewById<View>(R.id.snackbar_text) as? TextView)?.isSingleLine = false
    }
}
