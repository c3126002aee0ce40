/*
 * Builds PlanVersionsViewModelImpl objects from a SavedStateHandle and a UseCasePlanVersions,
 * taking each from its provider on every get call. create is the static entry that captures both
 * providers, and newInstance is the only place that invokes the constructor.
 */
package com.allaNor.tickets.viewModels.plan;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.tickets.useCases.UseCasePlanVersions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanVersionsViewModelImpl_Factory implements Factory<PlanVersionsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePlanVersions> useCaseProvider;

  public PlanVersionsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePlanVersions> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PlanVersionsViewModelImpl get() {
    // Providers are resolved on every call, in the constructor's parameter order, so each view
    // model gets whatever instances they yield at that moment.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static PlanVersionsViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePlanVersions> useCaseProvider) {
    return new PlanVersionsViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static PlanVersionsViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePlanVersions useCase) {
    return new PlanVersionsViewModelImpl(handle, useCase);
  }
}
