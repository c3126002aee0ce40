/*
 * Declares the single hook through which a TicketJournalDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails;

public interface TicketJournalDialogFragment_GeneratedInjector {
  void injectTicketJournalDialogFragment(TicketJournalDialogFragment ticketJournalDialogFragment);
}
