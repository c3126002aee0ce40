package com.allaNor.ui.imageViewer.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the Hilt bindings that expose ImageViewerViewModelImpl as a ViewModel; never
 * instantiated.
 */
public final class ImageViewerViewModelImpl_HiltModules {
  private ImageViewerViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ImageViewerViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must equal the fully qualified class name; renaming or moving the class without updating
     * it breaks the lookup.
     */
    public static String provide() {
      return "com.allaNor.ui.imageViewer.viewModel.ImageViewerViewModelImpl";
    }
  }
}
