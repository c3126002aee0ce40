/*
 * Builds PlanPositionViewModelImpl instances from a SavedStateHandle, a UseCasePlanPosition and a
 * UseCaseAssets, each taken from its provider when get() runs. create() bundles the three
 * providers into a factory, and newInstance() is the direct constructor call that get() delegates
 * to. No provider is asked for a value until get() is called.
 */
package com.lorsarix.ui.plan.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseAssets;
import com.lorsarix.ui.plan.useCases.UseCasePlanPosition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanPositionViewModelImpl_Factory implements Factory<PlanPositionViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Provides the plan-position use case; the assets use case has its own provider below.
   */
  private final Provider<UseCasePlanPosition> useCaseProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  public PlanPositionViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePlanPosition> useCaseProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
  }

  @Override
  public PlanPositionViewModelImpl get() {
    // Each call creates a new view model. The arguments go in constructor order: the handle, then
    // the plan-position use case, then the assets use case. Because the two use cases have
    // different types, swapping them would not compile.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseAssetsProvider.get());
  }

  public static PlanPositionViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCasePlanPosition> useCaseProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    return new PlanPositionViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseAssetsProvider);
  }

  public static PlanPositionViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePlanPosition useCase, UseCaseAssets useCaseAssets) {
    return new PlanPositionViewModelImpl(handle, useCase, useCaseAssets);
  }
}
