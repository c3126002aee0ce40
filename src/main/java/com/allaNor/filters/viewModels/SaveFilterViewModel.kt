/*
 * Declares the contract for a save-filter screen. It exposes LiveData for the info cells,
 * save-button enablement, errors and navigation events. Input methods update the title, user
 * visibility and project visibility, and save triggers persistence.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.CellItem
import com.core.dto.enums.VisibilityStatus
import com.allaNor.filters.dto.NavigationSaveFilter

abstract class SaveFilterViewModel: BaseViewModel() {
    abstract fun observableInfo(): LiveData<List<CellItem>>
    abstract fun observableEnableSaveButton(): LiveData<Boolean>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun navigation(): LiveData<NavigationSaveFilter>

    abstract fun navigate(navigate: NavigationSaveFilter)
    abstract fun updateTitle(title: String)
    abstract fun updateUserVisibility(status: VisibilityStatus)
    abstract fun updateProjectVisibility(visible: Boolean)

    abstract fun save()
}
