/*
 * Supplies the hierarchy view model's key string as a Factory<String>. create hands out one shared
 * stateless instance, and get forwards to the static provide, which calls KeyModule.provide.
 */
package com.allaNor.schedule.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleHierarchyViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleHierarchyViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the @Provides method returns null; a string literal is never null,
    // so it always passes here.
    return Preconditions.checkNotNullFromProvides(ScheduleHierarchyViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ScheduleHierarchyViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleHierarchyViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
