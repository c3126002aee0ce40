/*
 * Click callback that takes no view and forwards its cell item to the adapter's listener.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem

internal class SubscribersSizeClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : () -> Unit {
    override fun invoke() = cell.listener.onItemClickListener(item)
}
