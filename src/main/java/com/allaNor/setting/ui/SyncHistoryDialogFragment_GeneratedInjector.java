/*
 * Injection entry point that sets the dependencies of a SyncHistoryDialogFragment.
 */
package com.allaNor.setting.ui;

public interface SyncHistoryDialogFragment_GeneratedInjector {
  void injectSyncHistoryDialogFragment(SyncHistoryDialogFragment syncHistoryDialogFragment);
}
