/*
 * Declares the method that injects dependencies into a TicketSelectionDialogFragment.
 */
package com.allaNor.siteReports.ui;

public interface TicketSelectionDialogFragment_GeneratedInjector {
  void injectTicketSelectionDialogFragment(
      TicketSelectionDialogFragment ticketSelectionDialogFragment);
}
