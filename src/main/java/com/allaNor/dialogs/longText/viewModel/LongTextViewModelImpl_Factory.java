/*
 * Creates LongTextViewModelImpl for Dagger: get() takes one SavedStateHandle and one
 * UseCaseUpdateTypedFields from the stored providers and hands them to the constructor through
 * newInstance.
 */
package com.allaNor.dialogs.longText.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseUpdateTypedFields;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongTextViewModelImpl_Factory implements Factory<LongTextViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseUpdateTypedFields> useCaseProvider;

  public LongTextViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseUpdateTypedFields> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LongTextViewModelImpl get() {
    // Both providers are queried on every call, so each call yields a new view model.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static LongTextViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseUpdateTypedFields> useCaseProvider) {
    return new LongTextViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Performs no checks of its own; arguments reach the constructor as given.
   */
  public static LongTextViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseUpdateTypedFields useCase) {
    return new LongTextViewModelImpl(handle, useCase);
  }
}
