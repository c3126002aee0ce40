package com.allaNor.schedule.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Binding pieces that place ScheduleDetailsViewModelImpl into the ViewModel map.
 */
public final class ScheduleDetailsViewModelImpl_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScheduleDetailsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the view model's fully qualified class name, since that string is the lookup
      // key.
      return "com.allaNor.schedule.viewModel.ScheduleDetailsViewModelImpl";
    }
  }

  private ScheduleDetailsViewModelImpl_HiltModules() {
  }
}
