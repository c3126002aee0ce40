/*
 * Drives the bottom sheet's vertical translation. Show slides it up from one sheet height below,
 * and hide slides it down by that height. Both then call back the parent's onShow or onHide. A
 * height change is shown by offsetting the sheet and animating the offset. Each animation first
 * cancels any running one, so animations never stack.
 */
package com.pspdfkit.internal.views.inspector.bottomsheet

import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Handles bottom sheet layout animations.
 */
internal class BottomSheetAnimationCoordinator(private val parent: BottomSheetLayout<*>) {

    companion object {
        /** The duration of the bottom sheet show/hide animation. */
        private const val BOTTOM_SHEET_SHOW_HIDE_ANIMATION_DURATION_MS = 150
    }

    /** Animate bottom sheet entry. */
    fun animateShow() {
        cancel()
        parent.animate()
            .setInterpolator(FastOutLinearInInterpolator())
            .setDuration(BOTTOM_SHEET_SHOW_HIDE_ANIMATION_DURATION_MS.toLong())
        // Start exactly one sheet height down, so translating to 0 slides the whole sheet into
        // view.
        parent.translationY = parent.height.toFloat()
        parent.animate().translationY(0f)
        // The end action runs on the same animator, so onShow fires only after the slide finishes.
        ViewCompat.animate(parent).withEndAction { parent.onShow() }
    }

    /** Animate bottom sheet exit. */
    fun animateHide() {
        cancel()
        parent.animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(BOTTOM_SHEET_SHOW_HIDE_ANIMATION_DURATION_MS.toLong())
        parent.animate().translationY(parent.height.toFloat())
        ViewCompat.animate(parent).withEndAction { parent.onHide() }
    }

    /** Cancel all bottom sheet animations. */
    fun cancel() {
        parent.animate().cancel()
    }

    /** Animates changes in layout height between two heights. */
    fun animateLayoutHeightChange(oldHeight: Int, newHeight: Int) {
        // Equal heights need no animation and leave the translation unchanged.
        if (newHeight > oldHeight) {
            cancel()
            // Growing from 200 to 300 starts 100 px lower, then rises, so the visible top moves
            // smoothly.
            parent.translationY = (newHeight - oldHeight).toFloat()
            ViewCompat.animate(parent)
                .setInterpolator(DecelerateInterpolator())
                .translationY(0f)
        } else if (oldHeight > newHeight) {
            cancel()
            parent.translationY = 0f
            // While shrinking, the layout keeps its old height, and sliding down by the difference
            // hides the surplus.
            ViewCompat.animate(parent)
                .setInterpolator(DecelerateInterpolator())
                .translationY((oldHeight - newHeight).toFloat())
                .withEndAction {
                    // Force the last measured height.
                    parent.setMeasuredHeight(newHeight)
                    // Once the new height is set, the offset is no longer needed.
                    parent.translationY = 0f
                }
        }
    }
}
