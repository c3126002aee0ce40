/*
 * Callback that forwards to the view model's requestUnLinkQRCode each time it is invoked.
 */
package com.allaNor.ui.ticketDetails

internal class UnLinkQRCodeAction(
    private val fragment: TicketDetailsFragment
) : () -> Unit {

    override operator fun invoke() {
        fragment.viewModel.requestUnLinkQRCode()

    }
}
