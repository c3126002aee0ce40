/*
 * Creates ShortTextViewModelImpl for Dagger: get() draws one SavedStateHandle and one
 * UseCaseShortText from the stored providers and passes them to the constructor through
 * newInstance.
 */
package com.allaNor.dialogs.shortText;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.dialogs.shortText.useCases.UseCaseShortText;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortTextViewModelImpl_Factory implements Factory<ShortTextViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseShortText> useCaseProvider;

  public ShortTextViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseShortText> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShortTextViewModelImpl get() {
    // Nothing is cached; every call asks both providers again and builds a fresh view model.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ShortTextViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseShortText> useCaseProvider) {
    return new ShortTextViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Adds no checks, so the arguments reach the constructor exactly as given.
   */
  public static ShortTextViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseShortText useCase) {
    return new ShortTextViewModelImpl(handle, useCase);
  }
}
