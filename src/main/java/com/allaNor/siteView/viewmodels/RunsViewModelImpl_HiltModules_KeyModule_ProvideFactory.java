/*
 * Dagger factory for the key string that KeyModule supplies. get() and the static provide() both
 * return that string after a not-null check. create() always returns the single shared instance
 * held in InstanceHolder.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final RunsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
