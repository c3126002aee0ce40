/*
 * Maps each button style to a string key, a text tint color resource and a background drawable
 * resource, which Action reads through its type.
 */
package com.core.widget.emptyPage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.lorsarix.R

/**
 * The type key can differ from the constant name, for example Primary uses "main" and Ghost uses
 * "default".
 */
enum class ActionType(val type: String, @ColorRes val tint: Int, @DrawableRes val background: Int) {
    Create("create", R.color.green_idle, R.drawable.bg_border_green_radius),
    Select("select", R.color.blue_idle, R.drawable.bg_border_blue_radius),
    Primary("main", R.color.white, R.drawable.bg_blue_radius_5),
    Ghost("default", R.color.blue_idle, R.drawable.bg_border_gray_radius),
    Secondary("secondary", R.color.blue_idle, R.drawable.bg_blue_idle_15_radius_8),
    TertiaryPrimary("tertiary_primary", R.color.blue_idle, R.drawable.border_transparent),
    TertiaryDanger("tertiary_danger", R.color.signal_red, R.drawable.border_transparent)

}
