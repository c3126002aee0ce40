/*
 * Builds BIMFloorPlanViewModelImpl objects for Dagger from a SavedStateHandle provider and a
 * UseCaseBim provider, passing both values to the view model's constructor; create wraps the
 * providers, and newInstance accepts ready objects.
 */
package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseBim;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BIMFloorPlanViewModelImpl_Factory implements Factory<BIMFloorPlanViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseBim> useCaseBimProvider;

  public BIMFloorPlanViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseBim> useCaseBimProvider) {
    this.handleProvider = handleProvider;
    this.useCaseBimProvider = useCaseBimProvider;
  }

  @Override
  public BIMFloorPlanViewModelImpl get() {
    // Each call asks both providers again and constructs a new view model, fetching the handle
    // first and the use case second, as the constructor expects.
    return newInstance(handleProvider.get(), useCaseBimProvider.get());
  }

  public static BIMFloorPlanViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseBim> useCaseBimProvider) {
    return new BIMFloorPlanViewModelImpl_Factory(handleProvider, useCaseBimProvider);
  }

  public static BIMFloorPlanViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseBim useCaseBim) {
    return new BIMFloorPlanViewModelImpl(handle, useCaseBim);
  }
}
