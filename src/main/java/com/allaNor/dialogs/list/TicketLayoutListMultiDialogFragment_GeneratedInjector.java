/*
 * Declares the one method Dagger calls to fill a TicketLayoutListMultiDialogFragment's injected
 * fields.
 */
package com.allaNor.dialogs.list;

public interface TicketLayoutListMultiDialogFragment_GeneratedInjector {
  void injectTicketLayoutListMultiDialogFragment(
      TicketLayoutListMultiDialogFragment ticketLayoutListMultiDialogFragment);
}
