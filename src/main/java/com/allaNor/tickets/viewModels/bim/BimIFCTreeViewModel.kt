/*
 * Declares the contract that a BIM IFC tree screen observes and drives. It offers read-only
 * LiveData streams for the visible tree level, the breadcrumb of opened parents, node navigation
 * requests, errors, loading state and the models to choose from, plus the calls that change them.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewBimIFCModel
import com.allaNor.tickets.dto.IfcEntry

abstract class BimIFCTreeViewModel : BaseViewModel() {
    abstract fun observableJsonTree(): LiveData<List<IfcEntry>>
    abstract fun observableParentTree(): LiveData<List<IfcEntry>>
    abstract fun observableNodeNavigation(): LiveData<DataRequest>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableLoadingHandler(): LiveData<Boolean>
    abstract fun observableBimIFCModels(): LiveData<List<ViewBimIFCModel>>

    abstract fun loadIfcEntry(model: ViewBimIFCModel)
    abstract fun loadEntryChildren(ifcEntry: IfcEntry)
    abstract fun loadParentEntry(ifcEntry: IfcEntry, index: Int)
    abstract fun navigateToNode(ifcEntry: IfcEntry)
}
