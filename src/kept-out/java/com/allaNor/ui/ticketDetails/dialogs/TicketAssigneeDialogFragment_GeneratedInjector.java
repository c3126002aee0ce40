/*
 * Declares the single hook through which a TicketAssigneeDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs;

public interface TicketAssigneeDialogFragment_GeneratedInjector {
  void injectTicketAssigneeDialogFragment(TicketAssigneeDialogFragment ticketAssigneeDialogFragment);
}
