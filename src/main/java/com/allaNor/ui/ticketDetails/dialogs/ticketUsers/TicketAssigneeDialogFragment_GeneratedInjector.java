/*
 * Declares the one method through which a TicketAssigneeDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers;

public interface TicketAssigneeDialogFragment_GeneratedInjector {
  void injectTicketAssigneeDialogFragment(TicketAssigneeDialogFragment ticketAssigneeDialogFragment);
}
