/*
 * Supplies FilterSavedListViewModelImpl's key-set string as a Factory. create() always hands back
 * the same stateless instance, built lazily inside a nested holder class.
 */
package com.allaNor.filters.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterSavedListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterSavedListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() causes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(FilterSavedListViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FilterSavedListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterSavedListViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
