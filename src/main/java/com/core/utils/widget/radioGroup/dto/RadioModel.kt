/*
 * Holds one radio option: an id plus a string resource and a drawable resource, each with a fixed
 * default.
 */
package com.core.utils.widget.radioGroup.dto

import androidx.annotation.Keep
import ly.img.android.R

@Keep
data class RadioModel(
    val id: Int = 0,
    @androidx.annotation.StringRes val text: Int = R.string.app_name,
    @androidx.annotation.DrawableRes val drawable: Int = com.lorsarix.R.drawable.icon,
)
