package com.allaNor.ui.imageViewer;

/**
 * Injection entry point for PanoramaImageViewerDialogFragment; the injecting component implements
 * this method.
 */
public interface PanoramaImageViewerDialogFragment_GeneratedInjector {
  void injectPanoramaImageViewerDialogFragment(
      PanoramaImageViewerDialogFragment panoramaImageViewerDialogFragment);
}
