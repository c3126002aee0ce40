/*
 * Declares the single hook through which a BimPositionDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs;

public interface BimPositionDialogFragment_GeneratedInjector {
    void injectBimPositionDialogFragment(BimPositionDialogFragment bimPositionDialogFragment);
}
