package com.allaNor.ui.fileViewer.image;

import androidx.lifecycle.ViewModel;

/**
 * Registers ImageViewerViewModel with Hilt; not meant to be instantiated.
 */
public final class ImageViewerViewModel_HiltModules {
  private ImageViewerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ImageViewerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay identical to the class's fully qualified name so the binding and the lookup
      // match.
      return "com.allaNor.ui.fileViewer.image.ImageViewerViewModel";
    }
  }
}
