/*
 * Reports a click as the ShowParentTicket action with the captured marker as payload, so the
 * listener handles the row's CellItem and its ticket marker together.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem
import com.core.dto.CellTypeActions
import com.core.dto.dbViews.ViewTicketMarker

internal class HolderParentTicketMarkerClick (
    private val cell: RvAdapterCell,
    private val data: CellItem,
    private val parent: ViewTicketMarker?
) : (View) -> Unit {
    /**
     * A null marker is replaced by a fresh Any(), so the listener always gets a non-null payload
     * and must check its type.
     */
    override fun invoke(it: View) =
        cell.listener.onItemClickListener(data, CellTypeActions.ShowParentTicket,parent ?: Any())
}
