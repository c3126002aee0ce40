package com.allaNor.ui.fileViewer.media;

import androidx.lifecycle.ViewModel;

/**
 * Registers MediaViewerViewModel with Hilt; not meant to be instantiated.
 */
public final class MediaViewerViewModel_HiltModules {
  private MediaViewerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MediaViewerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay identical to the class's fully qualified name so the binding and the lookup
      // match.
      return "com.allaNor.ui.fileViewer.media.MediaViewerViewModel";
    }
  }
}
