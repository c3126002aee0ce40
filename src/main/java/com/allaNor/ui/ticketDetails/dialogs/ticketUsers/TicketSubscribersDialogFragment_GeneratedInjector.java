/*
 * Declares the one method through which a TicketSubscribersDialogFragment gets its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers;

public interface TicketSubscribersDialogFragment_GeneratedInjector {
  void injectTicketSubscribersDialogFragment(TicketSubscribersDialogFragment ticketSubscribersDialogFragment);
}
