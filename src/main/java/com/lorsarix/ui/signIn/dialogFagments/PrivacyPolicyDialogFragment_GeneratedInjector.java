/*
 * Declares the single method a component uses to inject PrivacyPolicyDialogFragment fields.
 */
package com.lorsarix.ui.signIn.dialogFagments;

public interface PrivacyPolicyDialogFragment_GeneratedInjector {
  void injectPrivacyPolicyDialogFragment(PrivacyPolicyDialogFragment privacyPolicyDialogFragment);
}
