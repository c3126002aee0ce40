/*
 * Declares one method that takes a TicketLocationDialogFragment for member injection.
 */
package com.allaNor.ui.geoLocation;

public interface TicketLocationDialogFragment_GeneratedInjector {
  void injectTicketLocationDialogFragment(
      TicketLocationDialogFragment ticketLocationDialogFragment);
}
