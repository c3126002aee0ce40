/*
 * Provides the RecurringReminderViewModelImpl key string as a Dagger Factory, backed by one
 * stateless instance kept in InstanceHolder. provide() forwards KeyModule.provide() through a null
 * check, which fails when the module returns null.
 */
package com.lorsarix.ui.recurringReminder.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringReminderViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringReminderViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecurringReminderViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized when create() first accesses InstanceHolder; class initialization ensures
     * exactly one instance exists.
     */
    private static final RecurringReminderViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringReminderViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
