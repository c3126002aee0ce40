/*
 * Receives a tapped document asset and forwards it, together with the cell's item and the
 * ShowDocuments action, to the cell's listener.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem
import com.core.dto.CellTypeActions
import com.core.dto.tables.DocumentAsset

class DocumentItemClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : (DocumentAsset) -> Unit {
    override fun invoke(p1: DocumentAsset) {
        cell.listener.onItemClickListener(
            item,
            CellTypeActions.ShowDocuments,
            p1
        )
    }
}
