/*
 * Saves the edited ticket on close and returns a close navigation with the customer and ticket
 * ids. It first needs a layout and a component that is present and not deleted. The group
 * expansion state is stored whether or not anything changed. Only a changed ticket is validated,
 * date-stamped and written; in both branches the temporary copy is removed when clearTemp is set.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.relation.TicketDetails
import com.core.utils.exception.TicketLayerException
import com.core.utils.exception.TicketLayoutException
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import java.util.Date

class CreateOrUpdate(private val details:TicketDetails,private val impl:UseCaseTicketDetailsImpl,private val clearTemp:Boolean) {
    suspend operator fun invoke() = runCatching {
        val customerId = details.ticket.customerId
        val uuid = details.ticket.uuid

        if (details.ticketLayout == null)
            throw TicketLayoutException(uuid, details.formId)
        // A null component also fails here, because null != false is true.
        if (details.component?.isDeleted != false)
            throw TicketLayerException(uuid, details.ticket.layerId)

        /*
         keep groups collapsities for next ticket updates
        */
        impl.daoTicketDetails.saveGroupExpansion(details.ticket.customerId,
                                                 details.ticketLayout?.formProjectId .orEmpty(),
                                                 details.ticket.collapsedGroups.orEmpty())

        if (details.ticket.hasChanged){
            details.ticketSavable().getOrThrow()

            // A ticket not yet created gets createdDate, while an existing one gets updatedDate.
            if (details.isCreated().not())
                details.ticket.createdDate = Date()
            else
                details.ticket.updatedDate = Date()

            details.ticket.syncable = details.parentTicket?.run { this.uuid == serverId }?.not() ?: true
            /*insert or update the ticket in database*/
            impl.daoTicket.insertOrUpdate(details.ticket.toTicket(), local = true)

            if (clearTemp){
                impl.daoTicketDetails.removeTempTicket(uuid)
            }
        }
        else{
            if (clearTemp){
                impl.daoTicketDetails.removeTempTicket(uuid)
            }
        }
        NavigationTicketDetails.Close(customerId,uuid)
    }
}
