package com.allaNor.ui.ticketDetails

internal class RecyclerLayoutComputingCheck(
    private val fragment: TicketDetailsFragment
) : (() -> Boolean) {

    /**
     * Reports whether the ticket details RecyclerView is mid-layout.
     */
    override operator fun invoke(): Boolean =
        (fragment.dataBinding.rvTicketDetails.isComputingLayout)
}
