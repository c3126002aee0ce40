/*
 * Declares one method that takes a MediaViewerDialogFragment for member injection.
 */
package com.allaNor.ui.imageViewer;

public interface MediaViewerDialogFragment_GeneratedInjector {
  void injectMediaViewerDialogFragment(MediaViewerDialogFragment mediaViewerDialogFragment);
}
