/*
 * Holds the immutable UI state for a filtering row, with every field defaulting to false or zero.
 */
package com.allaNor.filters.ui.filtering

import androidx.annotation.Keep

@Keep
data class FilteringUIState(
    val hasChanged: Boolean = false,
    val isSelected: Boolean = false,
    val tickets: Int = 0
)
