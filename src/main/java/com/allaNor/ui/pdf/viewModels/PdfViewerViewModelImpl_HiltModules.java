package com.allaNor.ui.pdf.viewModels;

import androidx.lifecycle.ViewModel;

public final class PdfViewerViewModelImpl_HiltModules {
  private PdfViewerViewModelImpl_HiltModules() {
  }

  /**
   * Supplies the fully qualified class name that keys this view model in the binding map.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.ui.pdf.viewModels.PdfViewerViewModelImpl";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the implementation as a ViewModel for map lookup by that key.
     */
    public abstract ViewModel binds(PdfViewerViewModelImpl vm);
  }
}
