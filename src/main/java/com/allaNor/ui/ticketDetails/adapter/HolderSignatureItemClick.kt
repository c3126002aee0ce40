/*
 * Turns a tap on a Signatures entry into the cell listener's Item action, passing the row's
 * CellItem and the tapped signature as payload.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem
import com.core.dto.CellTypeActions
import com.core.dto.tables.Signatures

internal class HolderSignatureItemClick(
    private val cell: RvAdapterCell,
    private val data: CellItem
) : (Signatures) -> Unit {
    override fun invoke(signature: Signatures) =
        cell.listener.onItemClickListener(
            data, CellTypeActions.Item, signature
        )
}
