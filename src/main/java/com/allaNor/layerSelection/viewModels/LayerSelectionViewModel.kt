/*
 * Contract for a layer-selection screen model: screens call filter, expand and navigate, and
 * observe the resulting layer state, project info, navigation targets and errors through LiveData
 * getters.
 */
package com.allaNor.layerSelection.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.info.LayerInfo
import com.core.dto.info.ProjectInfo
import com.allaNor.layerSelection.dto.NavigationLayers
import com.allaNor.layerSelection.ui.dto.LayerSelectionUIState

abstract class LayerSelectionViewModel() : BaseViewModel() {
    abstract fun filter(text: String)
    abstract fun error(): LiveData<Throwable>
    abstract fun navigate(type: NavigationLayers)
    abstract fun navigation(): LiveData<NavigationLayers>
    abstract fun layers(): LiveData<LayerSelectionUIState>
    abstract fun projectInfo(): LiveData<ProjectInfo>

    /**
     * The caller passes the wanted expanded state along with the layer.
     */
    abstract fun expand(layer: LayerInfo, isExpanded: Boolean)
}
