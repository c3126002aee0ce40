/*
 * Declares the single hook through which a SubTicketsListDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs;

public interface SubTicketsListDialogFragment_GeneratedInjector {
    void injectSubTicketsListDialogFragment(SubTicketsListDialogFragment subTicketsListDialogFragment);
}
