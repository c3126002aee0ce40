/*
 * Declares one method that takes a ForgotPinCodeDialogFragment for member injection.
 */
package com.allaNor.ui.forgotPin;

public interface ForgotPinCodeDialogFragment_GeneratedInjector {
  void injectForgotPinCodeDialogFragment(ForgotPinCodeDialogFragment forgotPinCodeDialogFragment);
}
