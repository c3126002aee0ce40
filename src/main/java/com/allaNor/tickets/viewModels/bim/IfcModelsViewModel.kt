/*
 * Declares the contract for a screen listing IFC models: streams for models, errors, an empty list
 * and an empty search, plus loading and visibility toggles. The defaults load with no query and
 * pass false for selected.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewBimIFCModel

abstract class IfcModelsViewModel : BaseViewModel() {
    abstract fun observableIFCModels(): LiveData<List<ViewBimIFCModel>>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableEmptyHandler(): LiveData<Boolean>
    abstract fun observableEmptySearchHandler(): LiveData<Boolean>
    abstract fun loadModels(query: String = "")
    abstract fun showHideAll(selected: Boolean = false)
    abstract fun showHideModel(model: ViewBimIFCModel, selected: Boolean = false)
}
