/*
 * On a view click, reports the Camera action for the item to the cell's listener if the item is
 * editable.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem
import com.core.dto.CellTypeActions

class MediaCameraTap(
    private val item: CellItem,
    private val cell: RvAdapterCell
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (item.isEditable) {
            cell.listener.onItemClickListener(item, CellTypeActions.Camera)
        }
    }
}
