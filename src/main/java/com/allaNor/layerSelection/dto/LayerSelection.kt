/*
 * Callbacks a layer list uses to report a picked layer and an expand or collapse toggle.
 */
package com.allaNor.layerSelection.dto

import com.core.dto.info.LayerInfo

interface LayerSelection {
    fun onLayerSelected(layer: LayerInfo)

    fun expandLayer(layer: LayerInfo, isExpanded: Boolean)
}
