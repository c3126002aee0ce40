/*
 * Provides the RunDetailsViewModelImpl key string. get and create share one instance, and provide
 * wraps KeyModule.provide in a Preconditions null check that throws on a null result.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunDetailsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first use of the holder and shared by every caller, since the factory has
     * no state.
     */
    private static final RunDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
