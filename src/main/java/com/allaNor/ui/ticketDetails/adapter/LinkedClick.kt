/*
 * Relays a view click to the cell's listener, supplying the bound item as the sole argument.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem

class LinkedClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : (View) -> Unit {
    override fun invoke(p1: View) {
        cell.listener.onItemClickListener(item)
    }
}
