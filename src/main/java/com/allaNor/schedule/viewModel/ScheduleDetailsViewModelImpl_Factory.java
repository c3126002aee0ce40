/*
 * Builds ScheduleDetailsViewModelImpl objects for the dependency graph. It holds a Provider for
 * the SavedStateHandle and one for the UseCaseSchedule; get() draws one value from each and hands
 * both to newInstance, which calls the constructor in that argument order.
 */
package com.allaNor.schedule.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.schedule.useCases.UseCaseSchedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleDetailsViewModelImpl_Factory implements Factory<ScheduleDetailsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSchedule> useCaseProvider;

  public ScheduleDetailsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSchedule> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ScheduleDetailsViewModelImpl get() {
    // The providers are asked again on every call, so each view model gets whatever they return at
    // that moment; their scoping decides whether values are shared.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ScheduleDetailsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseSchedule> useCaseProvider) {
    return new ScheduleDetailsViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static ScheduleDetailsViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSchedule useCase) {
    return new ScheduleDetailsViewModelImpl(handle, useCase);
  }
}
