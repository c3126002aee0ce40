/*
 * Produces TimeViewModelImpl objects for dependency injection. It keeps providers for a
 * SavedStateHandle and a UseCaseUpdateTypedFields. get pulls one value from each and forwards both
 * to the constructor via newInstance. create stores providers once, and newInstance builds
 * directly from values already in hand.
 */
package com.allaNor.dialogs.time.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseUpdateTypedFields;

import javax.inject.Provider;

public final class TimeViewModelImpl_Factory implements Provider<TimeViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseUpdateTypedFields> useCaseProvider;

  public TimeViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseUpdateTypedFields> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TimeViewModelImpl get() {
    // Asks both providers on every call, so any reuse of the handle or use case comes from
    // provider scoping.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TimeViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseUpdateTypedFields> useCaseProvider) {
    return new TimeViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static TimeViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseUpdateTypedFields useCase) {
    return new TimeViewModelImpl(handle, useCase);
  }
}
