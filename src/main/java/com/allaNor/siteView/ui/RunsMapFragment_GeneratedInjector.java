/*
 * Declares the injection entry point for a RunsMapFragment instance.
 */
package com.allaNor.siteView.ui;

public interface RunsMapFragment_GeneratedInjector {
  void injectRunsMapFragment(RunsMapFragment runsMapFragment);
}
