/*
 * Reports a view click as the ShowMedia action for the item, always passing 0 as the extra
 * argument.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem
import com.core.dto.CellTypeActions

class MediaShowClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : (View) -> Unit {
    override fun invoke(p1: View) {
        cell.listener.onItemClickListener(item, CellTypeActions.ShowMedia, 0)
    }
}
