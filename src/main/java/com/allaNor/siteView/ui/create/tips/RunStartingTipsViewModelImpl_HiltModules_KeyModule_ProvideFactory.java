/*
 * Supplies the RunStartingTipsViewModelImpl key string to Dagger. get and create both go through
 * one shared instance, and provide calls KeyModule.provide and rejects a null result through
 * Preconditions.
 */
package com.allaNor.siteView.ui.create.tips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunStartingTipsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunStartingTipsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunStartingTipsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched. The factory keeps no state, so one instance
     * serves every caller.
     */
    private static final RunStartingTipsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunStartingTipsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
