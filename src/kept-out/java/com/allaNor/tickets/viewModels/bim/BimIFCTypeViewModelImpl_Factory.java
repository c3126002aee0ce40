/*
 * Builds BimIFCTypeViewModelImpl instances from two providers: get asks each provider for its
 * value on every call and passes both to newInstance, which calls the view model constructor.
 */
package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.tickets.useCases.UseCaseMap;

import javax.inject.Provider;

public final class BimIFCTypeViewModelImpl_Factory implements Provider<BimIFCTypeViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseMap> useCaseMapProvider;

  public BimIFCTypeViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseMapProvider) {
    this.handleProvider = handleProvider;
    this.useCaseMapProvider = useCaseMapProvider;
  }

  @Override
  public BimIFCTypeViewModelImpl get() {
    // The handle provider is queried before the use case map provider, and every call to get
    // returns a new view model.
    return newInstance(handleProvider.get(), useCaseMapProvider.get());
  }

  public static BimIFCTypeViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseMapProvider) {
    return new BimIFCTypeViewModelImpl_Factory(handleProvider, useCaseMapProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static BimIFCTypeViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseMap useCaseMap) {
    return new BimIFCTypeViewModelImpl(handle, useCaseMap);
  }
}
