/*
 * Declares the member-injection entry point Hilt uses for LongTextDialogFragment.
 */
package com.allaNor.dialogs.longText;

public interface LongTextDialogFragment_GeneratedInjector {
  void injectLongTextDialogFragment(LongTextDialogFragment longTextDialogFragment);
}
