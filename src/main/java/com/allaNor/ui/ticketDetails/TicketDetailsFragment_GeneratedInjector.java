/*
 * Declares one method that takes a TicketDetailsFragment and injects its members.
 */
package com.allaNor.ui.ticketDetails;

public interface TicketDetailsFragment_GeneratedInjector {
    void injectTicketDetailsFragment(TicketDetailsFragment ticketDetailsFragment);
}
