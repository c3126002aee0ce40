package com.allaNor.ui.ticketDetails

import com.lorsarix.databinding.FragmentTicketDetailsBinding

internal class RecyclerLayoutComputingCheck(
    private val fragment: TicketDetailsFragment
) : (() -> Boolean) {

    /**
     * Reports whether the ticket details RecyclerView is mid-layout; throws if the binding is not
     * a FragmentTicketDetailsBinding.
     */
    override operator fun invoke(): Boolean =
        ((fragment.dataBinding as FragmentTicketDetailsBinding).rvTicketDetails.isComputingLayout)
}
