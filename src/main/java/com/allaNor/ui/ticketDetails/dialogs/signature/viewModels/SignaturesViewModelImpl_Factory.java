/*
 * Builds SignaturesViewModelImpl instances for Dagger. Each call to get asks both held providers
 * for a fresh SavedStateHandle and UseCaseSignatures, then passes them to newInstance, which runs
 * the constructor.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.dialogs.signature.useCases.UseCaseSignatures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignaturesViewModelImpl_Factory implements Factory<SignaturesViewModelImpl> {
  /**
   * Queried once per get call; its handle is the first constructor argument.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSignatures> useCaseProvider;

  public SignaturesViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSignatures> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SignaturesViewModelImpl get() {
    // Every call builds a new view model, so the caller must keep the instance it needs.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get runs.
   */
  public static SignaturesViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseSignatures> useCaseProvider) {
    return new SignaturesViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved, so it needs no
   * providers.
   */
  public static SignaturesViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSignatures useCase) {
    return new SignaturesViewModelImpl(handle, useCase);
  }
}
