/*
 * Declares the method a component implements to inject TimeDialogFragment's dependencies.
 */
package com.allaNor.dialogs.time;

public interface TimeDialogFragment_GeneratedInjector {
  void injectTimeDialogFragment(TimeDialogFragment timeDialogFragment);
}
