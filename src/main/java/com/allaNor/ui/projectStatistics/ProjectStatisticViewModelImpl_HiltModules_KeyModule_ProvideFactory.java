/*
 * Dagger factory for ProjectStatisticViewModelImpl's key string. create always returns the one
 * instance that InstanceHolder initializes lazily, and provide wraps KeyModule.provide in a null
 * check.
 */
package com.allaNor.ui.projectStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectStatisticViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectStatisticViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null key instead of passing it into the ViewModel key set.
    return Preconditions.checkNotNullFromProvides(ProjectStatisticViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProjectStatisticViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectStatisticViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
