/*
 * Describes a status-page button whose tint and background come only from its ActionType; title,
 * icon and titleStr are just carried along.
 */
package com.core.widget.emptyPage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class Action(
    val type: ActionType = ActionType.Create,
    val title: Int = 0,
    val icon: Int = 0,
    val titleStr: String? = null,
) {
    @ColorRes
    fun tint(): Int {
        return type.tint
    }

    @DrawableRes
    fun background(): Int {
        return type.background
    }
}
