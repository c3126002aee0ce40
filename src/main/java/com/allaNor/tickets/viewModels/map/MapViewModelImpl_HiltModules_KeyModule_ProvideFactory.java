/*
 * Exposes KeyModule.provide as a Factory<String>. create hands out one shared instance, built
 * lazily when InstanceHolder is first loaded, and get delegates to the static provide.
 */
package com.allaNor.tickets.viewModels.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; here it always returns
    // a literal.
    return Preconditions.checkNotNullFromProvides(MapViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MapViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
