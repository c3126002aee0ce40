/*
 * Exposes the details view model's key string as a Factory<String>. One stateless instance is
 * shared through create, and both get and provide route to KeyModule.provide.
 */
package com.allaNor.schedule.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method yields null, which cannot happen here because it returns a
    // fixed literal.
    return Preconditions.checkNotNullFromProvides(ScheduleDetailsViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on first use of this nested class, and JVM class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final ScheduleDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
