package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.ViewModel;

public final class BIMFloorPlanViewModelImpl_HiltModules {
  private BIMFloorPlanViewModelImpl_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Registers the view model under the ViewModel type so it is reachable by its key.
     */
    public abstract ViewModel binds(BIMFloorPlanViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Key must match the fully qualified class name, including the bim subpackage.
      return "com.allaNor.tickets.viewModels.bim.BIMFloorPlanViewModelImpl";
    }
  }
}
