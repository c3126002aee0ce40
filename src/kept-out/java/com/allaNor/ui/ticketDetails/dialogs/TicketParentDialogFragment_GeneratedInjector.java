/*
 * Declares the single hook through which a TicketParentDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs;

public interface TicketParentDialogFragment_GeneratedInjector {
  void injectTicketParentDialogFragment(TicketParentDialogFragment ticketParentDialogFragment);
}
