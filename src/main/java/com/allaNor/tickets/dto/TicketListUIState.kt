/*
 * Holds the immutable state of the ticket list screen, starting in a loading status. The companion
 * factories build the loading and no-layer states. emptyStatus picks what the empty page shows
 * from the layer, permission and query or filter flags. navigation uses the layer and permission
 * fields, in a fixed order, to choose where a tap leads.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.core.dto.DataRequest
import com.core.dto.tables.TempFilter
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R
import java.util.UUID

@Keep
data class TicketListUIState(
    val status: BaseStatus = LoadingStatus(0),
    val layerId: String = "",
    val hasLayer: Boolean = true,
    val permission: Boolean = false,
    val userQuery: String = "",
    val filter: TempFilter? = null,
    val searchMode: Boolean = false,
    val showImages: Boolean = true,
) {

    /**
     * The companion's emptyStatus can call this private check because a companion object can reach
     * its class's private members.
     */
    private fun hasFilter() = userQuery.isNotEmpty() || filter != null
    /**
     * All four conditions must hold: not searching, not online, at least one record and
     * permission. For example, totalRecord 0 hides the button even with permission.
     */
    fun showFabButton(totalRecord: Int = 0, isOnline: Boolean = false): Boolean {
        return !searchMode && !isOnline && totalRecord > 0 && permission
    }

    /**
     * Returns 72 only when the screen is offline and not in search mode, and 0 otherwise.
     */
    fun padding(isOnline: Boolean = false) = if (!isOnline && !searchMode) 72 else 0

    companion object {
        fun loading() = TicketListUIState(status = LoadingStatus(0))
        fun noLayer(showImages: Boolean) =
            TicketListUIState(hasLayer = false, showImages = showImages)

        /**
         * The branches are checked in order, so a missing layer wins over everything else. The
         * create action appears only with permission and no active query or filter. For example,
         * permission true with userQuery "abc" falls to the last branch, which has description 0
         * and no action.
         */
        fun emptyStatus(uiState: TicketListUIState): EmptyStatus {
            return if (!uiState.hasLayer) {
                EmptyStatus(
                    R.string.no_layer,
                    R.string.no_layer_description,
                    R.drawable.icon_no_layers_selected,
                    Action(
                        ActionType.Select,
                        R.string.manage_layers
                    )
                )
            } else if (uiState.permission && !uiState.hasFilter()) {
                EmptyStatus(
                    R.string.no_defect_available,
                    R.string.create_ticket_description,
                    R.drawable.icon_empty_ticket,
                    Action(
                        ActionType.Create,
                        R.string.create_ticket,
                        R.drawable.icon_add
                    )
                )
            } else {
                EmptyStatus(
                    R.string.no_defect_available,
                    0,
                    R.drawable.icon_empty_ticket,
                )
            }
        }
    }

    /**
     * A missing layer leads to layer management, and an empty layerId leads to layer selection.
     * Otherwise permission leads to ticket creation and anything else to Ignore. Each CreateTicket
     * call gets a new random ticket_uuid, so repeated calls never share an id.
     */
    fun navigation(customerId: String, projectId: String): NavigationTickets {
        return if (!hasLayer)
            NavigationTickets.LayerManagement(customerId, projectId)
        else if (layerId.isEmpty())
            NavigationTickets.LayerSelection(customerId, projectId)
        else if (permission) {
            NavigationTickets.CreateTicket(
                DataRequest(
                    customerId = customerId,
                    projectId = projectId,
                    componentId = layerId,
                    ticket_uuid = UUID.randomUUID().toString()
                )
            )
        } else NavigationTickets.Ignore
    }
}
