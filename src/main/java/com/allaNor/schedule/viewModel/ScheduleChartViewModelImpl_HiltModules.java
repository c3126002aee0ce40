package com.allaNor.schedule.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding pieces that register ScheduleChartViewModelImpl in the ViewModel map.
 */
public final class ScheduleChartViewModelImpl_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScheduleChartViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned key must match the view model's fully qualified class name, or lookup by class
     * will fail.
     */
    public static String provide() {
      return "com.allaNor.schedule.viewModel.ScheduleChartViewModelImpl";
    }
  }

  private ScheduleChartViewModelImpl_HiltModules() {
  }
}
