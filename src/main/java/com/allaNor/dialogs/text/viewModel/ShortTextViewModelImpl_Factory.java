/*
 * Creates ShortTextViewModelImpl objects for dependency injection. Two stored providers supply a
 * SavedStateHandle and a UseCaseShortText. get resolves both and hands them to newInstance, which
 * calls the constructor. create wraps a pair of providers, and newInstance is for callers that
 * already have the values.
 */
package com.allaNor.dialogs.text.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.dialogs.shortText.useCases.UseCaseShortText;

import javax.inject.Provider;

public final class ShortTextViewModelImpl_Factory implements Provider<ShortTextViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseShortText> useCaseProvider;

  public ShortTextViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseShortText> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShortTextViewModelImpl get() {
    // The handle is resolved before the use case on each call. Whether either value is shared
    // across calls depends only on its provider.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ShortTextViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseShortText> useCaseProvider) {
    return new ShortTextViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static ShortTextViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseShortText useCase) {
    return new ShortTextViewModelImpl(handle, useCase);
  }
}
