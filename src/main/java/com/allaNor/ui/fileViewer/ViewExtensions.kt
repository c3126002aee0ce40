/*
 * Fades views in and out over 200 ms.
 */
package com.allaNor.ui.fileViewer

import android.view.View

fun View.animateVisible() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200).start()
}

fun View.animateGone() {
    // Visibility becomes GONE only after the fade finishes, so the view stays laid out while
    // fading.
    animate().alpha(0f).setDuration(200).withEndAction {
        visibility = View.GONE
    }.start()
}
