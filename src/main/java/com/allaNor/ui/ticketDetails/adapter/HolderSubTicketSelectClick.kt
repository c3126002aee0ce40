/*
 * Turns selection of a ViewTicketMarker into the cell listener's ShowSubTicket action, passing the
 * row's CellItem and the selected marker as payload.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem
import com.core.dto.CellTypeActions
import com.core.dto.dbViews.ViewTicketMarker

internal class HolderSubTicketSelectClick(
    private val cell: RvAdapterCell,
    private val data: CellItem
) : (ViewTicketMarker) -> Unit {
    override fun invoke(selectedTicket: ViewTicketMarker) =
        cell.listener.onItemClickListener(data, CellTypeActions.ShowSubTicket, selectedTicket)
}
