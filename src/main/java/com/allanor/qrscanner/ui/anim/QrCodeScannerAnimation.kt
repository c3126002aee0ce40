/*
 * Fades views between shown and gone over 200 ms. It remembers each view's pending target, so a
 * repeated request is ignored and an opposite request restarts the fade from the current alpha.
 * The binding adapter routes the animatedVisibility attribute here, and cancelAnimation stops
 * every fade still in progress.
 */
package com.allanor.qrscanner.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

/**
 * Fades the scanner's state cards in and out; the running fades are kept so they can be stopped
 * when the scanner screen goes away.
 */
object QrCodeScannerAnimation {
    private const val DURATION = 200L
    private val running = mutableSetOf<ViewPropertyAnimator>()
    private val targets = WeakHashMap<View, Boolean>()

    internal fun fade(view: View, visible: Boolean) {
        val shown = targets[view] ?: (view.visibility == View.VISIBLE)
        if (visible == shown) return
        targets[view] = visible
        // The listener is removed first so that cancelling the old fade does not run its end step
        // and undo the new target.
        view.animate().setListener(null).cancel()
        if (visible && view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        val animator = view.animate().alpha(if (visible) 1f else 0f).setDuration(DURATION)
        running.add(animator)
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                running.remove(animator)
                targets.remove(view)
                if (!visible) view.visibility = View.GONE
                view.alpha = if (visible) 1f else 0f
            }
        }).start()
    }

    fun cancelAnimation() {
        // The set is copied first because each cancel runs the end listener, which removes that
        // animator from running.
        running.toList().forEach { it.cancel() }
        running.clear()
    }
}

@BindingAdapter("animatedVisibility")
fun setAnimatedVisibility(view: View, visible: Boolean) {
    QrCodeScannerAnimation.fade(view, visible)
}
