/*
 * Sends a click as the ShowSiteViewThumb action carrying the thumbnail from the captured details;
 * details must be a TicketDetails or the cast throws, and a null thumbnail returns before the
 * listener is called.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem
import com.core.dto.CellTypeActions
import com.core.dto.relation.TicketDetails

internal class HolderSiteViewThumbClick(
    private val cell: RvAdapterCell,
    private val data: CellItem,
    private val details: Any
) : (View) -> Unit {
    override fun invoke(it: View) {
        cell.listener.onItemClickListener(
            data,
            CellTypeActions.ShowSiteViewThumb,
            // nothing to show without a thumbnail
            (details as TicketDetails).siteViewThumb ?: return
        )
    }
}
