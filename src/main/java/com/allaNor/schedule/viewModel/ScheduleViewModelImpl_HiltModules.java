package com.allaNor.schedule.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Binding pieces that add ScheduleViewModelImpl to the ViewModel map.
 */
public final class ScheduleViewModelImpl_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScheduleViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay equal to the class's fully qualified name, since the map lookup depends on it.
      return "com.allaNor.schedule.viewModel.ScheduleViewModelImpl";
    }
  }

  private ScheduleViewModelImpl_HiltModules() {
  }
}
