/*
 * Declares the injection entry point for a PointViewerDialogFragment instance.
 */
package com.allaNor.siteView.ui;

public interface PointViewerDialogFragment_GeneratedInjector {
  void injectPointViewerDialogFragment(PointViewerDialogFragment pointViewerDialogFragment);
}
