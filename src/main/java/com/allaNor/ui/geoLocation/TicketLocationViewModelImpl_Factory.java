/*
 * Builds TicketLocationViewModelImpl objects for Dagger from three providers: a SavedStateHandle,
 * a base path string and a UseCaseSaveTicketLocation. create wraps the providers once. Each get
 * resolves all three and passes them to newInstance, which calls the constructor with the
 * arguments in that same order.
 */
package com.allaNor.ui.geoLocation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketLocationViewModelImpl_Factory implements Factory<TicketLocationViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<String> basePathProvider;

  private final Provider<UseCaseSaveTicketLocation> useCaseProvider;

  public TicketLocationViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<String> basePathProvider, Provider<UseCaseSaveTicketLocation> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.basePathProvider = basePathProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketLocationViewModelImpl get() {
    // Providers are resolved left to right on every call, so each get yields a new view model
    // built from freshly fetched arguments.
    return newInstance(handleProvider.get(), basePathProvider.get(), useCaseProvider.get());
  }

  public static TicketLocationViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<String> basePathProvider,
      Provider<UseCaseSaveTicketLocation> useCaseProvider) {
    return new TicketLocationViewModelImpl_Factory(handleProvider, basePathProvider, useCaseProvider);
  }

  public static TicketLocationViewModelImpl newInstance(SavedStateHandle handle, String basePath,
      UseCaseSaveTicketLocation useCase) {
    return new TicketLocationViewModelImpl(handle, basePath, useCase);
  }
}
