/*
 * Abstract view model that exposes a live list of view components and a filter call whose layer id
 * and query both default to empty.
 */
package com.allaNor.ui.changeLayer

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewComponents

abstract class ProjectLayerViewModel() : BaseViewModel() {
    abstract fun observableLayers(): LiveData<List<ViewComponents>>

    abstract fun filter(layerId: String = "", query: String = "")
}
