/*
 * Selectable menu entry identified by its menu type; both content and item keys use the data-class
 * toString, so a change to any field alters them.
 */
package com.allaNor.navigation.dto

import androidx.annotation.Keep
import com.allaNor.core.SelectableBase

@Keep
data class MenuInfo(
    val type: ProjectMenuType,
    val size: Int = 0,
    val notification: Boolean = false,
    val isSelected: Boolean = false,
) : SelectableBase {
    override fun uniqueId(): String = type.name
    override fun contentKey(): String = toString()
    override fun itemKey(): String = toString()
}
