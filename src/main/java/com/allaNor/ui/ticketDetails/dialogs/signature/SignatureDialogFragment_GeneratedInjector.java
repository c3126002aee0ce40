/*
 * Declares the one method through which a SignatureDialogFragment receives its injected
 * dependencies.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature;

public interface SignatureDialogFragment_GeneratedInjector {
  void injectSignatureDialogFragment(SignatureDialogFragment signatureDialogFragment);
}
