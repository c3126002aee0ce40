/*
 * Declares one method that takes a GalleryViewerFragmentDialog for member injection.
 */
package com.allaNor.ui.imageViewer;

public interface GalleryViewerFragmentDialog_GeneratedInjector {
  void injectGalleryViewerFragmentDialog(
      GalleryViewerFragmentDialog galleryViewerFragmentDialog);
}
