/*
 * Declares one method that sets a BimPositionDialogFragment's injected members.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition;

public interface BimPositionDialogFragment_GeneratedInjector {
  void injectBimPositionDialogFragment(BimPositionDialogFragment unsafeCastToBimPositionDialogFragment);
}
