/*
 * Declares a single method that supplies dependencies to an ImageViewerFragment.
 */
package com.allaNor.ui.fileViewer.image;

public interface ImageViewerFragment_GeneratedInjector {
  void injectImageViewerFragment(ImageViewerFragment imageViewerFragment);
}
