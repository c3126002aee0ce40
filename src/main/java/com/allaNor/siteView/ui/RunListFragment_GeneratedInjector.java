/*
 * Declares the injection entry point for a RunListFragment instance.
 */
package com.allaNor.siteView.ui;

public interface RunListFragment_GeneratedInjector {
  void injectRunListFragment(RunListFragment runListFragment);
}
