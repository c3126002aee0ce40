package com.allaNor.schedule.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Binding pieces that register ScheduleHierarchyViewModelImpl in the ViewModel map.
 */
public final class ScheduleHierarchyViewModelImpl_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScheduleHierarchyViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key string has to match the class's fully qualified name, otherwise the view model
      // cannot be found by class.
      return "com.allaNor.schedule.viewModel.ScheduleHierarchyViewModelImpl";
    }
  }

  private ScheduleHierarchyViewModelImpl_HiltModules() {
  }
}
