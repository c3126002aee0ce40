/*
 * Builds DocumentViewModelImpl objects from three providers: a SavedStateHandle, a
 * UseCaseDocuments and a UseCaseAssets. The constructor only stores the providers. They are read
 * inside get(), which passes their values to newInstance, the one place the view model constructor
 * is called.
 */
package com.allaNor.ui.documents.document.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseAssets;
import com.allaNor.ui.documents.useCases.UseCaseDocuments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentViewModelImpl_Factory implements Factory<DocumentViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseDocuments> useCaseProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  public DocumentViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseDocuments> useCaseProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
  }

  @Override
  public DocumentViewModelImpl get() {
    // The providers are queried at call time, in the constructor's argument order: handle, then
    // documents use case, then assets use case.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseAssetsProvider.get());
  }

  public static DocumentViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseDocuments> useCaseProvider, Provider<UseCaseAssets> useCaseAssetsProvider) {
    return new DocumentViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseAssetsProvider);
  }

  /**
   * Static route for callers that already hold all three values and do not need the providers.
   */
  public static DocumentViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseDocuments useCase, UseCaseAssets useCaseAssets) {
    return new DocumentViewModelImpl(handle, useCase, useCaseAssets);
  }
}
