/*
 * Builds PlanComparisonViewModelImpl objects from a SavedStateHandle and a UseCaseComparison, each
 * drawn from its provider on every get call. create is the static entry that captures both
 * providers, and newInstance is the only place that calls the constructor.
 */
package com.allaNor.tickets.viewModels.plan;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.tickets.useCases.UseCaseComparison;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanComparisonViewModelImpl_Factory implements Factory<PlanComparisonViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseComparison> useCaseProvider;

  public PlanComparisonViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseComparison> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PlanComparisonViewModelImpl get() {
    // Both providers are read on each call, so every view model gets whatever instances the
    // providers yield at that moment, in constructor order.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static PlanComparisonViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseComparison> useCaseProvider) {
    return new PlanComparisonViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static PlanComparisonViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseComparison useCase) {
    return new PlanComparisonViewModelImpl(handle, useCase);
  }
}
