/*
 * No-argument callback that sends the Camera action for the bound item to the cell's listener,
 * without checking editability.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem
import com.core.dto.CellTypeActions

class MediaAdapterCameraClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : () -> Unit {
    override fun invoke() {
        cell.listener.onItemClickListener(
            item,
            CellTypeActions.Camera
        )
    }
}
