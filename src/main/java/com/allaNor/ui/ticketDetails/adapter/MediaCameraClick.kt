/*
 * On a view click, sends the Camera action for the item to the cell's listener, but only when the
 * item is editable.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem
import com.core.dto.CellTypeActions

class MediaCameraClick(
    private val item: CellItem,
    private val cell: RvAdapterCell
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (item.isEditable) {
            cell.listener.onItemClickListener(item, CellTypeActions.Camera)
        }
    }
}
