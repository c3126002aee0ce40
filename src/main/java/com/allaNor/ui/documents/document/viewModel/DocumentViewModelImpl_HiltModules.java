package com.allaNor.ui.documents.document.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two Hilt modules that register DocumentViewModelImpl as a ViewModel; the private
 * constructor keeps it from being instantiated.
 */
public final class DocumentViewModelImpl_HiltModules {
  private DocumentViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This key has to equal the fully qualified class name, or the binding and the lookup will
      // not meet.
      return "com.allaNor.ui.documents.document.viewModel.DocumentViewModelImpl";
    }
  }
}
