package com.allanor.qrscanner.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.databinding.BindingAdapter

/**
 * Fades the scanner's state cards in and out; the running fades are kept so they can be stopped
 * when the scanner screen goes away.
 */
object QrCodeScannerAnimation {
    private const val DURATION = 200L
    private val running = mutableSetOf<ViewPropertyAnimator>()

    internal fun fade(view: View, visible: Boolean) {
        val shown = view.visibility == View.VISIBLE
        if (visible == shown) return
        if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        val animator = view.animate().alpha(if (visible) 1f else 0f).setDuration(DURATION)
        running.add(animator)
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                running.remove(animator)
                if (!visible) view.visibility = View.GONE
                view.alpha = if (visible) 1f else 0f
            }
        }).start()
    }

    fun cancelAnimation() {
        running.toList().forEach { it.cancel() }
        running.clear()
    }
}

@BindingAdapter("animatedVisibility")
fun setAnimatedVisibility(view: View, visible: Boolean) {
    QrCodeScannerAnimation.fade(view, visible)
}
