/*
 * Callback that calls the view model's cancel with its flag set to true.
 */
package com.allaNor.ui.ticketDetails

internal class CancelAction(
    private val fragment: TicketDetailsFragment
) : () -> Unit {

    override operator fun invoke() {
        fragment.viewModel.cancel(true)
    }
}
