/*
 * Turns a tap on a media asset into the cell listener's ShowMedia action, passing the row's
 * CellItem together with the tapped item's position.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem
import com.core.dto.CellTypeActions
import com.core.dto.baseClasses.MediaAsset

internal class HolderMediaAdapterClick(
    private val cell: RvAdapterCell,
    private val data: CellItem
) : (MediaAsset, Int) -> Unit {
    override fun invoke(asset: MediaAsset, position: Int) =
        cell.listener.onItemClickListener(data, CellTypeActions.ShowMedia, position)
}
