/*
 * Routes every seek-bar progress change to the progress holder's setPercent, together with the
 * row's CellItem, so the holder decides what changes.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem
import com.core.utils.listeners.OnSeekBarChange

class HolderProgressSeekBarListener(
    private val holder: RvAdapterCell.HolderProgress,
    private val data: CellItem,
) : OnSeekBarChange() {
    override fun onProgressHasChanged(progress: Int)  = holder.setPercent(data, progress)

}
