/*
 * Declares the one method Dagger calls to fill a TicketLayoutListSingleDialogFragment's injected
 * fields.
 */
package com.allaNor.dialogs.list;

public interface TicketLayoutListSingleDialogFragment_GeneratedInjector {
  void injectTicketLayoutListSingleDialogFragment(
      TicketLayoutListSingleDialogFragment ticketLayoutListSingleDialogFragment);
}
