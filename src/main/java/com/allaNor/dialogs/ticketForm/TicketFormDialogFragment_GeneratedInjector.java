/*
 * Declares the member-injection entry point Hilt uses for TicketFormDialogFragment.
 */
package com.allaNor.dialogs.ticketForm;

public interface TicketFormDialogFragment_GeneratedInjector {
  void injectTicketFormDialogFragment(TicketFormDialogFragment ticketFormDialogFragment);
}
