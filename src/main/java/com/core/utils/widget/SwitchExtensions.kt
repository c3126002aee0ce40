/*
 * Reports a SwitchCompat change only after a touch, so a setChecked call with no touch before it
 * is not passed to the listener.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import androidx.appcompat.widget.SwitchCompat

@SuppressLint("ClickableViewAccessibility")
fun SwitchCompat.setOnCheckedByUserListener(listener: (Boolean) -> Unit) {
    var isTouched = false
    setOnTouchListener { _, _ ->
        isTouched = true
        false
    }
    setOnCheckedChangeListener { _, isChecked ->
        if (isTouched) {
            listener.invoke(isChecked)
            isTouched = false
        }
    }
}
