/*
 * Declares the member-injection entry point Hilt uses for ShortTextDialogFragment.
 */
package com.allaNor.dialogs.shortText;

public interface ShortTextDialogFragment_GeneratedInjector {
  void injectShortTextDialogFragment(ShortTextDialogFragment shortTextDialogFragment);
}
