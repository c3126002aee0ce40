/*
 * Declares the injection entry point for a RunsFragment instance.
 */
package com.allaNor.siteView.ui;

public interface RunsFragment_GeneratedInjector {
  void injectRunsFragment(RunsFragment runsFragment);
}
