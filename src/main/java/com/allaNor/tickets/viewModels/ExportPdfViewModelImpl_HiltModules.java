package com.allaNor.tickets.viewModels;

import androidx.lifecycle.ViewModel;

public final class ExportPdfViewModelImpl_HiltModules {
  private ExportPdfViewModelImpl_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the view model under the ViewModel type so it can be looked up by its key.
     */
    public abstract ViewModel binds(ExportPdfViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Must equal the view model's fully qualified class name, which serves as its lookup key.
     */
    public static String provide() {
      return "com.allaNor.tickets.viewModels.ExportPdfViewModelImpl";
    }
  }
}
