/*
 * Declares the method a component implements to inject SaveFilterDialogFragment's dependencies.
 */
package com.allaNor.filters.ui.saveFilter;

public interface SaveFilterDialogFragment_GeneratedInjector {
  void injectSaveFilterDialogFragment(SaveFilterDialogFragment saveFilterDialogFragment);
}
