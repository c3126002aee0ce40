/*
 * Declares the single hook through which a TicketSubscribersDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs;

public interface TicketSubscribersDialogFragment_GeneratedInjector {
    void injectTicketSubscribersDialogFragment(TicketSubscribersDialogFragment ticketSubscribersDialogFragment);
}
