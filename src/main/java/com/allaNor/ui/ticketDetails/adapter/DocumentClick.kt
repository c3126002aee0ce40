/*
 * Forwards a view click to the cell's listener, passing the bound item and nothing else.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem

class DocumentClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        cell.listener.onItemClickListener(item)
    }
}
