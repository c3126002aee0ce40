/*
 * Constraint layout that dims to half opacity when disabled and offers a debounced click. After
 * each tap it becomes unclickable and runs the callback, then becomes clickable again once the
 * delay (1000 ms by default) has passed.
 */
package com.core.utils.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class ConstraintCustom(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    override fun setEnabled(enable: Boolean) {
        alpha = if (enable) 1f else 0.5f
        super.setEnabled(enable)
    }

    fun setOnDelayClickListener(delayListener: (View) -> Unit) {
        setOnDelayClickListener(delayListener, 1000L)
    }

    // Makes the view unclickable after a click until the delay has passed
    fun setOnDelayClickListener(delayListener: (View) -> Unit, delay: Long) {
        setOnClickListener {
            isClickable = false
            delayListener(it)
            // abs makes a negative delay act like its positive value, so -500 waits 500 ms.
            Handler(Looper.getMainLooper()).postDelayed({ isClickable = true }, abs(delay))
        }
    }
}
