/*
 * Receives filter choices (which may be null), search-mode toggles and query changes.
 */
package com.allaNor.navigation.listeners

import com.core.dto.tables.TempFilter

interface TicketsInteractionListener {
    fun onFilterSelected(filterData: TempFilter?)
    fun searchModeEnabled(enabled: Boolean)
    fun queryHasChanged(query: String)
}
