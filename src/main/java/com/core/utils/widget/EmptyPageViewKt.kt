/*
 * Adds a tinted icon at the start of an AppCompatButton, 8dp from its text, as used by the
 * empty-page buttons.
 */
@file:JvmName("EmptyPageViewKt")

package com.core.utils.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.core.utils.extension.dpToPx

fun AppCompatButton.setStartDrawable(
    @DrawableRes iconId: Int,
    @ColorRes colorId: Int
) {
    // An id that yields no drawable leaves the button unchanged.
    val drawable = AppCompatResources.getDrawable(context, iconId) ?: return
    drawable.setTint(ContextCompat.getColor(context, colorId))
    compoundDrawablePadding = context.dpToPx(8f)
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}
