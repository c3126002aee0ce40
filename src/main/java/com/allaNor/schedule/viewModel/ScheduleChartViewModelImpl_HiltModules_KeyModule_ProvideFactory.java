/*
 * Wraps KeyModule.provide as a Factory<String> so the singleton component can supply the chart
 * view model's key; create returns one shared stateless instance, and get delegates to the static
 * provide.
 */
package com.allaNor.schedule.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleChartViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleChartViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; the literal returned
    // there is never null.
    return Preconditions.checkNotNullFromProvides(ScheduleChartViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ScheduleChartViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleChartViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
