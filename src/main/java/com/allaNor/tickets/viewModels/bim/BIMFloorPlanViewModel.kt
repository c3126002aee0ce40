/*
 * Declares the contract a floor-plan screen uses to work with BIM models and their storeys.
 * Commands filter, load the model list or one model's floor plans, move to a node, and show or
 * hide nodes. Read-only LiveData streams report models, storeys, the selected model, loading,
 * errors, and the empty, empty-search and all-selected states.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.tables.BimIFCNode

abstract class BIMFloorPlanViewModel : BaseViewModel() {
    abstract fun setFilter(text: String)
    abstract fun loadModels(query: String = "", force: Boolean = false)
    abstract fun loadSnapshot(model: ViewBimIFCModel, query: String = "")

    abstract fun moveToFloorPlan(node: BimIFCNode)
    abstract fun showingNodeChange(node: BimIFCNode)
    abstract fun showHideAll()

    abstract fun observableModelSelected(): LiveData<Pair<ViewBimIFCModel, Boolean>>

    abstract fun observableBimIFCModels(): LiveData<List<ViewBimIFCModel>>
    abstract fun observableEmptySearchList(): LiveData<Boolean>
    abstract fun observableSelectedAll(): LiveData<Boolean>
    abstract fun observableStoreyList(): LiveData<List<BimIFCNode>>
    abstract fun observableLoadingHandler(): LiveData<Boolean>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableEmptyList(): LiveData<Boolean>
}
