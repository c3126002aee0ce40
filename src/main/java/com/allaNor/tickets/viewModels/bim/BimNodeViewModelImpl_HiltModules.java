package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.ViewModel;

public final class BimNodeViewModelImpl_HiltModules {
  private BimNodeViewModelImpl_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the view model under ViewModel so the keyed lookup can return it.
     */
    public abstract ViewModel binds(BimNodeViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Key must equal the fully qualified class name, including the bim subpackage.
      return "com.allaNor.tickets.viewModels.bim.BimNodeViewModelImpl";
    }
  }
}
