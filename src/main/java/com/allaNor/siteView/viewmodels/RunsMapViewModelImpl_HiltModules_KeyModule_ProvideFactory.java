/*
 * Exposes the RunsMap key string as an injectable Factory. It returns KeyModule.provide's value
 * after checkNotNullFromProvides, which throws NullPointerException if the value is null.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunsMapViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunsMapViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunsMapViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared, stateless factory, which is created the first time create is called.
   */
  public static final class InstanceHolder {
    private static final RunsMapViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunsMapViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
