/*
 * Holds the tickets page's selection state (project, layer, filter, search text and mode flags) as
 * immutable values. It derives from them the display key, the layer label and which menus and
 * icons to show.
 */
package com.allaNor.tickets.dto

import android.content.Context

import androidx.annotation.Keep

import com.core.dto.info.SelectedLayerInfo
import com.lorsarix.R

@Keep
data class TicketsPageUIState(
    val customerId: String = "",
    val projectId: String = "",
    val layer: SelectedLayerInfo? = null,
    val filter: FilterInfo? = null,
    val userQuery: String = "",
    val hasLayer: Boolean = true,
    val searchMode: Boolean = false,
    val showQrCode: Boolean = false,
    val showLayerSelector: Boolean = true
) {
    /**
     * Built from every field except showLayerSelector, so two states that differ only there give
     * the same key. A null layer or filter appears as the text "null".
     */
    fun key() = "$customerId - $projectId - ${layer?.key()} - ${filter?.key()} - $userQuery - $hasLayer - $searchMode - $showQrCode"

    fun sameProject(customerId: String, projectId: String) =
        this.customerId == customerId && this.projectId == projectId

    fun layerId() = layer?.componentId?:""
    /**
     * With no layer selected, the label depends on hasLayer: the all-components string when true,
     * the no-available-layer string when false.
     */
    fun layerName(context: Context) = layer?.layerName ?:
        context.getString(if (hasLayer) R.string.projectoverview_allComponents else R.string.no_available_layer)

    /**
     * A null layer makes the comparison false, so the menu is hidden outside search mode too.
     */
    fun showUpdatePlanMenu() = !searchMode && layer?.showUpdatePlanMenu() == true

    fun showQrCodeIcon() = searchMode && showQrCode && hasLayer

    fun hasFilter() = userQuery.isNotEmpty() || filter != null

    fun showCreateExportMenu() = !searchMode && layer != null

    fun showSelectTicketReportMenu() = !searchMode && hasLayer

    /**
     * One empty id is enough to count as clear.
     */
    val isClear get() = customerId.isEmpty() || projectId.isEmpty()

    /**
     * Shows the layer as its component id from layerId() and leaves out showLayerSelector.
     */
    fun toShortString() = "customerId: $customerId , projectId: $projectId, layer: ${layerId()}, filter: $${filter?.name()}, userQuery: $userQuery, hasLayer: $hasLayer, searchMode: $searchMode, showQrCode: $showQrCode"
}
