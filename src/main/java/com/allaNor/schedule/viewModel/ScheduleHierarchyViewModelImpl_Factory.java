/*
 * Builds ScheduleHierarchyViewModelImpl objects for the dependency graph. The factory stores a
 * Provider for the SavedStateHandle and one for the UseCaseSchedule. Each get() takes one value
 * from each provider and passes them to newInstance, which runs the constructor with the handle
 * first.
 */
package com.allaNor.schedule.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.schedule.useCases.UseCaseSchedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleHierarchyViewModelImpl_Factory implements Factory<ScheduleHierarchyViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSchedule> useCaseScheduleProvider;

  public ScheduleHierarchyViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSchedule> useCaseScheduleProvider) {
    this.handleProvider = handleProvider;
    this.useCaseScheduleProvider = useCaseScheduleProvider;
  }

  @Override
  public ScheduleHierarchyViewModelImpl get() {
    // Both providers are consulted on every call, so every hierarchy view model receives freshly
    // requested arguments; whether they are the same objects depends on the providers' scope.
    return newInstance(handleProvider.get(), useCaseScheduleProvider.get());
  }

  public static ScheduleHierarchyViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSchedule> useCaseScheduleProvider) {
    return new ScheduleHierarchyViewModelImpl_Factory(handleProvider, useCaseScheduleProvider);
  }

  public static ScheduleHierarchyViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSchedule useCaseSchedule) {
    return new ScheduleHierarchyViewModelImpl(handle, useCaseSchedule);
  }
}
