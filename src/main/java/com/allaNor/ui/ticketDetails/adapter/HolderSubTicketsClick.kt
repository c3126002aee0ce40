/*
 * A parameterless callback that reports the ShowSubTickets action for the row's CellItem to the
 * cell listener, with no payload.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem
import com.core.dto.CellTypeActions

internal class HolderSubTicketsClick(
    private val cell: RvAdapterCell,
    private val data: CellItem,
) : () -> Unit {
    override fun invoke() =
        cell.listener.onItemClickListener(data, CellTypeActions.ShowSubTickets)
}
