/*
 * Wraps KeyModule.provide as a Factory for the RunPointHistory key. Both get and the static
 * provide return the same string, and a null result is rejected with NullPointerException by
 * checkNotNullFromProvides.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunPointHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunPointHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunPointHistoryViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The shared factory has no state, so one instance is enough; it is created on the first call to
   * create through class initialization.
   */
  public static final class InstanceHolder {
    private static final RunPointHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunPointHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
