/*
 * Declares the single hook through which a TicketLocationDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.projectDetails.fragments;

public interface TicketLocationDialogFragment_GeneratedInjector {
    void injectTicketLocationDialogFragment(TicketLocationDialogFragment ticketLocationDialogFragment);
}
