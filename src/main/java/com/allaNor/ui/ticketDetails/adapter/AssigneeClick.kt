/*
 * Forwards a click on any view to the cell's listener, passing the bound item as the only
 * argument.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem

class AssigneeClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : (View) -> Unit {
    override fun invoke(p1: View) {
        cell.listener.onItemClickListener(item)
    }
}
