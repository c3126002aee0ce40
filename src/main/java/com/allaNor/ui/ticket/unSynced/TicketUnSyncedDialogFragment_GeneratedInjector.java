/*
 * Declares one method that takes a TicketUnSyncedDialogFragment and injects its members.
 */
package com.allaNor.ui.ticket.unSynced;

public interface TicketUnSyncedDialogFragment_GeneratedInjector {
    void injectTicketUnSyncedDialogFragment(TicketUnSyncedDialogFragment ticketUnSyncedDialogFragment);
}
