/*
 * Radio button that, on creation, tints its button with the blue_active color for every state,
 * replacing any tint the layout attributes set.
 */
package com.core.utils.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.lorsarix.R

class RadioButtonCustom(
        context: Context,
        attrs: AttributeSet?
) : AppCompatRadioButton(context, attrs) {

    init {
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_active));
    }
}
