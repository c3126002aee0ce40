/*
 * Text callback that stores the new string for its cell through setNumberValue, then hides the
 * keyboard, in that order.
 */
package com.allaNor.ui.ticketDetails

import com.core.dto.CellItem

internal class SetNumberValueListener(
    private val fragment: TicketDetailsFragment,
    private val item: CellItem
) : (String) -> Unit {

    override operator fun invoke(newValue: String) {
        fragment.viewModel.setNumberValue(
            cell = item,
            value = newValue
        )
        fragment.hideKeyboard()
    }
}
