/*
 * Closed set of navigation events for the layer screens; each case is a data class, so events
 * compare by value and a `when` over them can be exhaustive.
 */
package com.allaNor.layerSelection.dto

import com.core.dto.info.LayerInfo

sealed interface NavigationLayers {
    data class Layer(val info: LayerInfo? = null) : NavigationLayers
    data class LayerManagement(val customerId: String = "", val projectId: String = "") : NavigationLayers
    data class CreateTicket(val info: LayerInfo) : NavigationLayers
    data class ShowMore(val permission: Boolean = false, val selected: LayerView = LayerView.DetailsView) : NavigationLayers
    data class UpdateView(val selected: LayerView = LayerView.DetailsView) : NavigationLayers
    /**
     * Only BackPressed has var properties, so its flags can be changed after it is created.
     */
    data class BackPressed(val info: LayerInfo? = null, var isRunView: Boolean = false, var hasScale: Boolean? = false, var isBim: Boolean? = false) : NavigationLayers
}
