/*
 * View click callback that ignores the clicked view and passes its cell item to the adapter's
 * listener.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View

import com.core.dto.CellItem

internal class TextLongRowClick(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : (View) -> Unit {
    override fun invoke(v: View) = cell.listener.onItemClickListener(item)
}
