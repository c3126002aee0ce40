/*
 * Declares the contract a screen uses to load and search IFC types, toggle their filters one at a
 * time or all at once, and observe the list, errors, empty states and select-all flag.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.tables.BimIFCType

/** View model responsible for handling Bim IFC types of a component */
abstract class BimIFCTypeViewModel : BaseViewModel() {

    /**
     * Overrides inherit this default, so callers may omit the query on any implementation.
     */
    abstract fun loadIFCTypes(query: String = "")

    abstract fun updateIfcTypeFilter(ifcType: BimIFCType)

    abstract fun showHidAllIFCTypeFilter(show: Boolean)

    abstract fun setFilter(text: String)

    abstract fun observableIFCTypes(): LiveData<List<BimIFCType>>

    abstract fun observableErrorHandler(): LiveData<Throwable>

    abstract fun observableEmptyList(): LiveData<Boolean>

    abstract fun observableEmptySearchList(): LiveData<Boolean>

    abstract fun observableSelectedAll(): LiveData<Boolean>

}
