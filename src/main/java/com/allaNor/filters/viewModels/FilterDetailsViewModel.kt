/*
 * Declares the contract of the filter-details view model: LiveData streams for title, cell list,
 * change and selection flags, ticket count, errors, dialog closing and navigation, plus commands
 * that edit visibility and title, save, select, clear, discard or remove the filter.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.CellItem
import com.core.dto.DataRequest
import com.core.dto.enums.VisibilityStatus
import com.core.dto.tables.SaveFilterOptions
import com.allaNor.filters.dto.NavigationFilterDetails

abstract class FilterDetailsViewModel : BaseViewModel() {

    abstract fun observableHasChanged(): LiveData<Boolean>

    abstract fun updateProjectVisibility(visibility: Boolean)

    abstract fun updateUserVisibility(visibilityStatus: VisibilityStatus)

    abstract fun observableSelected(): LiveData<Boolean>

    abstract fun observableTicketsNumber(): LiveData<Int>

    abstract fun clearSelection()

    abstract fun discardChanges()

    abstract fun selectFilter()

    abstract fun updateTitle(title: String)

    abstract fun saveOption(type: SaveFilterOptions)

    abstract fun observableErrors(): LiveData<Throwable>
    abstract fun observableTitle(): LiveData<String>
    abstract fun observableList(): LiveData<List<CellItem>>
    abstract fun observableSaveNewFilterPage(): LiveData<DataRequest>

    abstract fun observableCloseDialog(): LiveData<Boolean>
    abstract fun navigation(): LiveData<NavigationFilterDetails>
    /**
     * This overload takes a cell and a role string as input, while the no-argument navigation()
     * returns the stream to observe.
     */
    abstract fun navigation(cellItem: CellItem, role: String)

    abstract fun removeFilter()

}
