/*
 * Groups two modules for PdfViewerViewModelImpl: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.allaNor.ui.pdf;

import androidx.lifecycle.ViewModel;

public final class PdfViewerViewModelImpl_HiltModules {
  private PdfViewerViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PdfViewerViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.ui.pdf.PdfViewerViewModelImpl";
    }
  }
}
