package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.ViewModel;

public final class BimIFCTreeViewModelImpl_HiltModules {
  private BimIFCTreeViewModelImpl_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the view model as a ViewModel so it can be found by key.
     */
    public abstract ViewModel binds(BimIFCTreeViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Key must be the fully qualified class name, including the bim subpackage.
      return "com.allaNor.tickets.viewModels.bim.BimIFCTreeViewModelImpl";
    }
  }
}
