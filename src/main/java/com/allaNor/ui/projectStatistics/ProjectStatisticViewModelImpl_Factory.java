/*
 * Creates ProjectStatisticViewModelImpl from a SavedStateHandle and a
 * UseCaseProjectStatisticsImpl. get resolves both providers on each call and passes them to
 * newInstance, which calls the constructor. create builds the factory.
 */
package com.allaNor.ui.projectStatistics;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectStatisticViewModelImpl_Factory implements Factory<ProjectStatisticViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Typed on the concrete UseCaseProjectStatisticsImpl, so that class itself must be injectable.
   */
  private final Provider<UseCaseProjectStatisticsImpl> useCaseProvider;

  public ProjectStatisticViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseProjectStatisticsImpl> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProjectStatisticViewModelImpl get() {
    // The handle provider is resolved first, then the use case, matching the constructor order.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ProjectStatisticViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseProjectStatisticsImpl> useCaseProvider) {
    return new ProjectStatisticViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static ProjectStatisticViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseProjectStatisticsImpl useCase) {
    return new ProjectStatisticViewModelImpl(handle, useCase);
  }
}
