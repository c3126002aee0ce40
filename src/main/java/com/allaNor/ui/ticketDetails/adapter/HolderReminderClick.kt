/*
 * Forwards a click to the cell listener only while the CellItem is editable; otherwise the click
 * is ignored.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem

internal class HolderReminderClick(
    private val data: CellItem,
    private val cell: RvAdapterCell
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (data.isEditable) cell.listener.onItemClickListener(data)

    }
}
