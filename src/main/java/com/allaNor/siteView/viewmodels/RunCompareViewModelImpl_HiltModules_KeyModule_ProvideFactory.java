/*
 * Serves the RunCompareViewModelImpl key string. create always returns the same holder-held
 * instance, and provide delegates to KeyModule.provide with a null check that throws if nothing is
 * returned.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunCompareViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunCompareViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunCompareViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access to the holder. The factory keeps no state.
     */
    private static final RunCompareViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunCompareViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
