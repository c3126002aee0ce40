/*
 * Builds RecurringReminderViewModelImpl instances from a SavedStateHandle and a
 * UseCaseRecurringReminder, taking each from its provider whenever get() is called. create()
 * packages the two providers into a factory. newInstance() is the bare constructor call that get()
 * uses, and other code can call it directly with values it already holds.
 */
package com.lorsarix.ui.recurringReminder.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.recurringReminder.useCases.UseCaseRecurringReminder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringReminderViewModelImpl_Factory implements Factory<RecurringReminderViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseRecurringReminder> useCaseProvider;

  public RecurringReminderViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRecurringReminder> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecurringReminderViewModelImpl get() {
    // Returns a new view model on every call, passing the handle and then the use case in
    // constructor order.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static RecurringReminderViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRecurringReminder> useCaseProvider) {
    return new RecurringReminderViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static RecurringReminderViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseRecurringReminder useCase) {
    return new RecurringReminderViewModelImpl(handle, useCase);
  }
}
