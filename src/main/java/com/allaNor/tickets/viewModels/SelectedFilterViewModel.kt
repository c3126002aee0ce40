/*
 * Exposes the selected filter as a flow of FilterInfo values.
 */
package com.allaNor.tickets.viewModels

import com.allaNor.tickets.dto.FilterInfo

import kotlinx.coroutines.flow.Flow

interface SelectedFilterViewModel {
    fun selectedFilter(): Flow<FilterInfo>
}
