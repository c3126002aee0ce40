/*
 * Callback that delegates to the fragment's hideKeyboard each time it is invoked.
 */
package com.allaNor.ui.ticketDetails

internal class HideKeyboardAction(
    private val fragment: TicketDetailsFragment
) : () -> Unit {

    override operator fun invoke() {
        fragment.hideKeyboard()
    }
}
