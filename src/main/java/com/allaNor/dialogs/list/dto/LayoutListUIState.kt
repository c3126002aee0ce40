/*
 * Holds the immutable state of the list dialog: its title, suggestion flags, the suggestion and
 * item lists, and a load status. The status starts as LoadingStatus(0), and the two helper methods
 * turn the lists into arrays of names.
 */
package com.allaNor.dialogs.list.dto

import com.core.dto.tables.ListEntry
import com.core.utils.extension.toStringArray
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus

data class LayoutListUIState(
    val title: String = "",
    val hasSuggestion: Boolean = false,
    val allowMultiSuggestion: Boolean = false,
    val allSelected: Boolean = false,
    val suggestions: List<ListEntry> = emptyList(),
    val items: List<ListEntry> = emptyList(),
    val state: BaseStatus = LoadingStatus(0)
) {
    /**
     * Maps each element to its name, and falls back to string interpolation for any element that
     * is not a ListEntry.
     */
    fun suggestions(): Array<String>  = suggestions.toStringArray { if (it is ListEntry) it.name else "$it" }
    fun items(): Array<String>  = items.toStringArray { if (it is ListEntry) it.name else "$it" }
}
