/*
 * Describes one filter section: its position, a title given as a resource id or a string, a type
 * name that defaults to "String", an optional value, its BaseFilter items and its selection state.
 */
package com.core.dto

import androidx.annotation.Keep

@Keep
data class FilterGroup(
    @Keep val order: Int = 0,
    @Keep val titleRes: Int = 0,
    @Keep val titleStr: String = "",
    @Keep val type: String = String::class.java.simpleName,
    @Keep val value: Any? = null,
    @Keep var filterItems: List<BaseFilter>,
    @Keep var isSelected: Boolean = false,
    @Keep val filterShape: FilterShape? = FilterShape.NORMAL,
) {
    companion object
}
