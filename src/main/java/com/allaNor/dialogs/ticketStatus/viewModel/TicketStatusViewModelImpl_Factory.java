/*
 * Creates TicketStatusViewModelImpl for Dagger: get() takes one SavedStateHandle and one
 * UseCaseTicketStatus from the stored providers and hands them to the constructor through
 * newInstance.
 */
package com.allaNor.dialogs.ticketStatus.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketStatusViewModelImpl_Factory implements Factory<TicketStatusViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketStatus> useCaseProvider;

  public TicketStatusViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketStatus> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketStatusViewModelImpl get() {
    // Both providers are queried again on every call, so each call yields a new view model instead
    // of reusing one.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  /**
   * Wraps the given providers without calling them; they are first used when get() runs.
   */
  public static TicketStatusViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketStatus> useCaseProvider) {
    return new TicketStatusViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Adds no checks, so arguments reach the constructor as given.
   */
  public static TicketStatusViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicketStatus useCase) {
    return new TicketStatusViewModelImpl(handle, useCase);
  }
}
