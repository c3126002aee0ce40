package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.ViewModel;

public final class IfcModelsViewModelImpl_HiltModules {
  private IfcModelsViewModelImpl_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the view model under ViewModel so the keyed lookup can find it.
     */
    public abstract ViewModel binds(IfcModelsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Key must match the fully qualified class name, including the bim subpackage.
      return "com.allaNor.tickets.viewModels.bim.IfcModelsViewModelImpl";
    }
  }
}
