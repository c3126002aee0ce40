/*
 * Holds the ticket, layer name and edit flag for a BIM position dialog, and builds new states that
 * either clear or set the ticket's plan coordinates, model identifiers and camera metadata. Both
 * transitions set hasChanged on the ticket.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition.dto

import androidx.annotation.Keep

import com.core.dto.CameraModelParser
import com.core.dto.MetaOptions
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.tables.TempTicket

@Keep
data class BimPositionUIState(
    val ticket: TempTicket = TempTicket(TicketDetailsInfo(), ""),
    val layerName: String = "",
    val isEditable: Boolean = false,
) {
    val title: String
        get() {
            return ""
        }

    /**
     * Clears through ticket.copy, so the ticket held by the old state keeps its position.
     */
    fun removePosition(): BimPositionUIState {
        return copy(
            ticket = ticket.copy(
                planZ = null,
                planX = null,
                planY = null,
                metaOptions = null,
                ifcEntityUUID = null,
                bimIfcModelId = null,
                hasChanged = true
            )
        )
    }

    fun addPin(newPin: CameraModelParser): BimPositionUIState {
        // The ticket is written in place, so the old state sees these changes too; copy below only
        // wraps the same ticket in a new outer state.
        val ticket = this.ticket

        ticket.planX = newPin.planX
        ticket.planY = newPin.planY
        ticket.planZ = newPin.planZ
        ticket.metaOptions = MetaOptions(
            bimViewGuid = newPin.ifcEntity,
            camera = newPin.toCameraModel()
        )

        // ifcEntity fills both this field and bimViewGuid above.
        ticket.ifcEntityUUID = newPin.ifcEntity
        ticket.bimIfcModelId = newPin.bimModelId

        ticket.hasChanged = true

        return copy(ticket = ticket)
    }
}
