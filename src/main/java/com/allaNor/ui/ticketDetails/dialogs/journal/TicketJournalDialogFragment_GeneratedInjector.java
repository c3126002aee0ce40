/*
 * Declares one method that sets the injected members of a TicketJournalDialogFragment.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal;

public interface TicketJournalDialogFragment_GeneratedInjector {
  void injectTicketJournalDialogFragment(TicketJournalDialogFragment unsafeCastToTicketJournalDialogFragment);
}
