/*
 * Reports a view click to the cell's listener as the PlayRecording action for the bound item, with
 * no extra argument.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View
import com.core.dto.CellItem
import com.core.dto.CellTypeActions

class PlayRecordingClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : (View) -> Unit {
    override fun invoke(p1: View) {
        cell.listener.onItemClickListener(
            item,
            CellTypeActions.PlayRecording
        )
    }
}
