/*
 * Relays a thumbnail load failure to the cell listener's onSiteViewThumbLoadError along with the
 * row's CellItem.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem

internal class HolderSiteViewThumbLoadErrorClick(
    private val cell: RvAdapterCell,
    private val data: CellItem,
) : () -> Unit {
    override fun invoke() = cell.listener.onSiteViewThumbLoadError(data)
}
