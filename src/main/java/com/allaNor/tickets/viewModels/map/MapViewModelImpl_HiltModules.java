package com.allaNor.tickets.viewModels.map;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two modules that register MapViewModelImpl as a ViewModel under a string key.
 */
public final class MapViewModelImpl_HiltModules {
  private MapViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the class's fully qualified name; renaming or moving the class without
      // changing it breaks the lookup.
      return "com.allaNor.tickets.viewModels.map.MapViewModelImpl";
    }
  }
}
