/*
 * Checkbox whose box is tinted one fixed color in every state. It drops to half opacity when
 * disabled, so the disabled look comes from alpha rather than from tint.
 */
package com.core.utils.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.lorsarix.R

class CheckBoxCustom(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {
    init {
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_active))
    }

    override fun setEnabled(enable: Boolean) {
        alpha = if (enable) 1f else 0.5f
        super.setEnabled(enable)
    }
}
