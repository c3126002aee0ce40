/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() always returns the same
 * instance, and get() forwards to the static provide(), which null-checks the module's value.
 */
package com.allaNor.filters.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterCriteriaListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterCriteriaListViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a string literal, so this null check never fails here.
    return Preconditions.checkNotNullFromProvides(FilterCriteriaListViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE lazily on first access, and JVM class initialization ensures it
   * happens once, even when called from several threads.
   */
  public static final class InstanceHolder {
    private static final FilterCriteriaListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterCriteriaListViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
