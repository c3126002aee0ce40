/*
 * Exposes the RunList key string to the injector as a Factory. It delegates to KeyModule.provide
 * and passes the result through checkNotNullFromProvides, which throws NullPointerException on
 * null.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunListViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the one shared factory is created only when create first touches this class, and
   * JVM class initialization runs that creation once.
   */
  public static final class InstanceHolder {
    private static final RunListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunListViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
