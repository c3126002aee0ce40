package com.allaNor.ui.ticketDetails

internal class RemoveAction(
    private val fragment: TicketDetailsFragment
) : () -> Unit {

    /**
     * Callback that forwards to the view model's requestRemove with its flag set to true.
     */
    override operator fun invoke() {
        fragment.viewModel.requestRemove(true)

    }
}
