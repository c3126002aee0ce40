/*
 * No-argument callback that hands the bound item to the cell's listener when invoked.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem

class DocumentDefaultClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : () -> Unit {
    override fun invoke() {
        cell.listener.onItemClickListener(
            item
        )
    }
}
