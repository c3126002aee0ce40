package com.lorsarix.ui.recurringReminder.viewModel;

import androidx.lifecycle.ViewModel;

public final class RecurringReminderViewModelImpl_HiltModules {
  private RecurringReminderViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the concrete type as a ViewModel so Hilt's view-model factory can produce it.
     */
    public abstract ViewModel binds(RecurringReminderViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must match the view model's fully qualified class name exactly, or lookup of this
     * binding fails.
     */
    public static String provide() {
      return "com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModelImpl";
    }
  }
}
