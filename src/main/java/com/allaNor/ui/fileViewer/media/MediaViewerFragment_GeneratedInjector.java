/*
 * Declares a single method that supplies dependencies to a MediaViewerFragment.
 */
package com.allaNor.ui.fileViewer.media;

public interface MediaViewerFragment_GeneratedInjector {
  void injectMediaViewerFragment(MediaViewerFragment mediaViewerFragment);
}
