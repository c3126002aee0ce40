/*
 * Supplies KeyModule's key-set string as a Factory. create() returns one shared, stateless
 * instance held in a nested holder class, which the JVM initialises on first use.
 */
package com.allaNor.filters.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFilteringViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterFilteringViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(FilterFilteringViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FilterFilteringViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterFilteringViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
