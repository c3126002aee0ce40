/*
 * Declares the member-injection entry point Hilt uses for StatusDialogFragment.
 */
package com.allaNor.dialogs.ticketStatus;

public interface StatusDialogFragment_GeneratedInjector {
  void injectStatusDialogFragment(StatusDialogFragment statusDialogFragment);
}
