/*
 * Adapts KeyModule.provide to Factory<String>. create always returns the single instance held by
 * InstanceHolder, created lazily when that holder class first loads, and get delegates to provide.
 */
package com.allaNor.tickets.viewModels.plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanVersionsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanVersionsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null; the literal it returns never is.
    return Preconditions.checkNotNullFromProvides(PlanVersionsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PlanVersionsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanVersionsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
