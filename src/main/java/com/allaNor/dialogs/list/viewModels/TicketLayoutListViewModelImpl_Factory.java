/*
 * Builds TicketLayoutListViewModelImpl objects for Dagger. It keeps providers for a
 * SavedStateHandle and a UseCaseTicketLayoutList. Each get() pulls one value from both providers
 * and passes them to the constructor through newInstance.
 */
package com.allaNor.dialogs.list.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketLayoutListViewModelImpl_Factory implements Factory<TicketLayoutListViewModelImpl> {
  /**
   * The providers are read on every get() rather than once at construction, so each new view model
   * receives whatever instance the provider's scope supplies at that moment.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketLayoutList> useCaseProvider;

  public TicketLayoutListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketLayoutList> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketLayoutListViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TicketLayoutListViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseTicketLayoutList> useCaseProvider) {
    return new TicketLayoutListViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * This static path takes ready arguments and skips the providers, so callers that already hold
   * both values can build the view model directly.
   */
  public static TicketLayoutListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicketLayoutList useCase) {
    return new TicketLayoutListViewModelImpl(handle, useCase);
  }
}
