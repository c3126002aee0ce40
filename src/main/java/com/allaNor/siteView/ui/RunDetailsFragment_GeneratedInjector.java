/*
 * Declares the injection entry point for a RunDetailsFragment instance.
 */
package com.allaNor.siteView.ui;

public interface RunDetailsFragment_GeneratedInjector {
  void injectRunDetailsFragment(RunDetailsFragment runDetailsFragment);
}
