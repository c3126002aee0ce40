/*
 * Creates TicketFormViewModelImpl for Dagger: get() takes one SavedStateHandle and one
 * UseCaseTicketForm from the stored providers and hands them to the constructor by way of
 * newInstance.
 */
package com.allaNor.dialogs.ticketForm.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketForm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketFormViewModelImpl_Factory implements Factory<TicketFormViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketForm> useCaseProvider;

  public TicketFormViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketForm> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketFormViewModelImpl get() {
    // Both providers are asked on every call, so each call returns a new view model rather than a
    // cached one.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TicketFormViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketForm> useCaseProvider) {
    return new TicketFormViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Performs no checks; arguments reach the constructor as passed.
   */
  public static TicketFormViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicketForm useCase) {
    return new TicketFormViewModelImpl(handle, useCase);
  }
}
