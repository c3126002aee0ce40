/*
 * Declares the one method Dagger calls to fill a ListEntryDialogFragment's injected fields.
 */
package com.allaNor.dialogs.listEntry;

public interface ListEntryDialogFragment_GeneratedInjector {
  void injectListEntryDialogFragment(ListEntryDialogFragment listEntryDialogFragment);
}
