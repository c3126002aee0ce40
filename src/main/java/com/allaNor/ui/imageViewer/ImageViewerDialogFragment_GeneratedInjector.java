/*
 * Declares one method that takes an ImageViewerDialogFragment for member injection.
 */
package com.allaNor.ui.imageViewer;

public interface ImageViewerDialogFragment_GeneratedInjector {
  void injectImageViewerDialogFragment(
      ImageViewerDialogFragment imageViewerDialogFragment);
}
