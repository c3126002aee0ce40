/*
 * Passes a view click on to the cell's listener with the item, but only if the item is editable.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem

class BimClick(
    private val item: CellItem,
    private val cell: RvAdapterCell
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (item.isEditable) {
            cell.listener.onItemClickListener(item)
        }
    }
}
