/*
 * Builds ScheduleViewModelImpl objects for the dependency graph. Two providers, one for the
 * SavedStateHandle and one for the UseCaseSchedule, are stored at construction. Each get() draws
 * from both and passes the results to newInstance, which calls the constructor.
 */
package com.allaNor.schedule.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.schedule.useCases.UseCaseSchedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModelImpl_Factory implements Factory<ScheduleViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSchedule> useCaseScheduleProvider;

  public ScheduleViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSchedule> useCaseScheduleProvider) {
    this.handleProvider = handleProvider;
    this.useCaseScheduleProvider = useCaseScheduleProvider;
  }

  @Override
  public ScheduleViewModelImpl get() {
    // The providers are re-queried per call, so the view model gets whatever each returns at that
    // moment; their scoping decides sharing.
    return newInstance(handleProvider.get(), useCaseScheduleProvider.get());
  }

  public static ScheduleViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSchedule> useCaseScheduleProvider) {
    return new ScheduleViewModelImpl_Factory(handleProvider, useCaseScheduleProvider);
  }

  public static ScheduleViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSchedule useCaseSchedule) {
    return new ScheduleViewModelImpl(handle, useCaseSchedule);
  }
}
