/*
 * Factory form of the RunPosition key provider. It returns the string from KeyModule.provide after
 * checkNotNullFromProvides confirms it is not null, and throws NullPointerException otherwise.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunPositionViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless factory. The JVM initializes this nested class, and so builds the
   * instance, only on the first call to create.
   */
  public static final class InstanceHolder {
    private static final RunPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
