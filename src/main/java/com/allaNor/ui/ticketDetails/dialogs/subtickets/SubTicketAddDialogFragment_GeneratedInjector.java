/*
 * Declares the one method through which a SubTicketAddDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets;

public interface SubTicketAddDialogFragment_GeneratedInjector {
  void injectSubTicketAddDialogFragment(SubTicketAddDialogFragment subTicketAddDialogFragment);
}
