/*
 * Declares the injection entry point for a RunCompareDialogFragment instance.
 */
package com.allaNor.siteView.ui;

public interface RunCompareDialogFragment_GeneratedInjector {
  void injectRunCompareDialogFragment(RunCompareDialogFragment runCompareDialogFragment);
}
