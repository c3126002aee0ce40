/*
 * Builds BimPositionViewModelImpl instances from four providers: a saved-state handle, a map use
 * case, a position use case and a String base path. create only stores the providers, so nothing
 * is resolved until get() runs. Each get() draws one value from every provider and passes them
 * through newInstance to the constructor, so every call yields a new view model.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.tickets.useCases.UseCaseMap;
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.useCases.UseCaseBimPosition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BimPositionViewModelImpl_Factory implements Factory<BimPositionViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseMap> useCaseMapProvider;

  private final Provider<UseCaseBimPosition> useCaseProvider;

  /**
   * The base path is typed as a plain String, so the graph decides which String binding fills it.
   */
  private final Provider<String> _basePathProvider;

  public BimPositionViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseMapProvider, Provider<UseCaseBimPosition> useCaseProvider,
      Provider<String> _basePathProvider) {
    this.handleProvider = handleProvider;
    this.useCaseMapProvider = useCaseMapProvider;
    this.useCaseProvider = useCaseProvider;
    this._basePathProvider = _basePathProvider;
  }

  @Override
  public BimPositionViewModelImpl get() {
    // Argument order must match the constructor: handle, then map use case, then position use
    // case, then base path.
    return newInstance(handleProvider.get(), useCaseMapProvider.get(), useCaseProvider.get(), _basePathProvider.get());
  }

  public static BimPositionViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseMapProvider, Provider<UseCaseBimPosition> useCaseProvider,
      Provider<String> _basePathProvider) {
    return new BimPositionViewModelImpl_Factory(handleProvider, useCaseMapProvider, useCaseProvider, _basePathProvider);
  }

  public static BimPositionViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseMap useCaseMap, UseCaseBimPosition useCase, String _basePath) {
    return new BimPositionViewModelImpl(handle, useCaseMap, useCase, _basePath);
  }
}
