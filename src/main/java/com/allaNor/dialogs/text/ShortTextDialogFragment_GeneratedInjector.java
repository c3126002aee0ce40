/*
 * Declares the one method through which a component injects a ShortTextDialogFragment's members.
 */
package com.allaNor.dialogs.text;

public interface ShortTextDialogFragment_GeneratedInjector {
  void injectShortTextDialogFragment(ShortTextDialogFragment shortTextDialogFragment);
}
