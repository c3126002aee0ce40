/*
 * Run page display state with a derived layer label.
 */
package com.allaNor.siteView.dto

import android.content.Context

import com.core.dto.info.SelectedLayerInfo
import com.lorsarix.R

data class RunPageUIState(val customerId: String, val projectId: String,
                          val layer: SelectedLayerInfo? = null, val hasLayer: Boolean = false) {

    /**
     * A selected layer's name wins; otherwise all-runs text when hasLayer is true, else
     * no-available-layer text.
     */
    fun layerName(context: Context) = layer?.layerName ?: if (hasLayer) context.getString(R.string.all_runs) else context.getString(R.string.no_available_layer)
}
