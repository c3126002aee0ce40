/*
 * Declares the injection entry point for a RunPointHistoryDialogFragment instance.
 */
package com.allaNor.siteView.ui;

public interface RunPointHistoryDialogFragment_GeneratedInjector {
  void injectRunPointHistoryDialogFragment(RunPointHistoryDialogFragment runPointHistoryDialogFragment);
}
