/*
 * Sends each click on the bound view to the cell listener's item-click callback with the row's
 * CellItem.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem

internal class HolderSignatureClick(
    private val cell: RvAdapterCell,
    private val data: CellItem
) : (View) -> Unit {

    override fun invoke(it: View) = cell.listener.onItemClickListener(data)

}
