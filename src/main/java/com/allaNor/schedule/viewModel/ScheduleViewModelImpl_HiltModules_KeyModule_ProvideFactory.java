/*
 * Turns KeyModule.provide into a Factory<String> for the singleton component. create returns a
 * single shared instance, and get simply calls the static provide.
 */
package com.allaNor.schedule.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides result is null; a fixed literal never is.
    return Preconditions.checkNotNullFromProvides(ScheduleViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ScheduleViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
