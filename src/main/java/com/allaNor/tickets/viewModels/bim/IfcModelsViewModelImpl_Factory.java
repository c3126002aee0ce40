/*
 * Builds IfcModelsViewModelImpl objects for Dagger from a SavedStateHandle provider and a
 * UseCaseMap provider, passing both values to the constructor; create keeps the providers, while
 * newInstance uses ready dependencies.
 */
package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.tickets.useCases.UseCaseMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IfcModelsViewModelImpl_Factory implements Factory<IfcModelsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseMap> useCaseMapProvider;

  public IfcModelsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseMapProvider) {
    this.handleProvider = handleProvider;
    this.useCaseMapProvider = useCaseMapProvider;
  }

  @Override
  public IfcModelsViewModelImpl get() {
    // Each call asks both providers again and creates a new view model, fetching the handle before
    // the map use case in constructor order.
    return newInstance(handleProvider.get(), useCaseMapProvider.get());
  }

  public static IfcModelsViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseMapProvider) {
    return new IfcModelsViewModelImpl_Factory(handleProvider, useCaseMapProvider);
  }

  public static IfcModelsViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseMap useCaseMap) {
    return new IfcModelsViewModelImpl(handle, useCaseMap);
  }
}
