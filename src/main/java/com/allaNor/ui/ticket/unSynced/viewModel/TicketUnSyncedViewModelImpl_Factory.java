/*
 * Builds TicketUnSyncedViewModelImpl objects for Dagger. The constructor keeps two providers. On
 * each call, get() pulls a SavedStateHandle and a UseCaseTicket from them and hands both to
 * newInstance, which calls the view model constructor directly.
 */
package com.allaNor.ui.ticket.unSynced.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseTicket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketUnSyncedViewModelImpl_Factory implements Factory<TicketUnSyncedViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicket> useCaseTicketProvider;

  public TicketUnSyncedViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicket> useCaseTicketProvider) {
    this.handleProvider = handleProvider;
    this.useCaseTicketProvider = useCaseTicketProvider;
  }

  /**
   * Each call builds a new view model and nothing is cached here, so any sharing depends on the
   * providers' own scoping.
   */
  @Override
  public TicketUnSyncedViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseTicketProvider.get());
  }

  public static TicketUnSyncedViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseTicket> useCaseTicketProvider) {
    return new TicketUnSyncedViewModelImpl_Factory(handleProvider, useCaseTicketProvider);
  }

  /**
   * Skips the providers, so callers that already hold both values can build the view model
   * straight away.
   */
  public static TicketUnSyncedViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicket useCaseTicket) {
    return new TicketUnSyncedViewModelImpl(handle, useCaseTicket);
  }
}
