/*
 * Declares one method that sets a TicketParentDialogFragment's injected members.
 */
package com.allaNor.ui.ticketDetails.dialogs.parent;

public interface TicketParentDialogFragment_GeneratedInjector {
  void injectTicketParentDialogFragment(TicketParentDialogFragment unsafeCastToTicketParentDialogFragment);
}
