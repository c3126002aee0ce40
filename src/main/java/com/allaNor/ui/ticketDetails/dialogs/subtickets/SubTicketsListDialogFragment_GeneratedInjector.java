/*
 * Declares the one method through which a SubTicketsListDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets;

public interface SubTicketsListDialogFragment_GeneratedInjector {
  void injectSubTicketsListDialogFragment(SubTicketsListDialogFragment subTicketsListDialogFragment);
}
