/*
 * Exposes the PlanPositionViewModelImpl key string as a Dagger Factory, backed by a single
 * stateless instance held in InstanceHolder. provide() calls KeyModule.provide() and null-checks
 * its result, failing if the module yields null.
 */
package com.lorsarix.ui.plan.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanPositionViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created the first time create() reaches InstanceHolder; class initialization guarantees a
     * single instance.
     */
    private static final PlanPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
