/*
 * Declares the single hook through which a SubTicketAddDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs;

public interface SubTicketAddDialogFragment_GeneratedInjector {
    void injectSubTicketAddDialogFragment(SubTicketAddDialogFragment subTicketAddDialogFragment);
}
