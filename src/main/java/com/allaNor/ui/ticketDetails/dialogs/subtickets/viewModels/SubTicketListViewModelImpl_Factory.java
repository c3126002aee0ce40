/*
 * Builds SubTicketListViewModelImpl instances for Dagger. get pulls a SavedStateHandle and a
 * UseCaseSubTicket from the two held providers and forwards them to newInstance, which invokes the
 * constructor. The wiring matches the add view model's factory and takes the same use case type.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases.UseCaseSubTicket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubTicketListViewModelImpl_Factory implements Factory<SubTicketListViewModelImpl> {
  /**
   * Its handle becomes the first constructor argument. It is queried once per get.
   */
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the second constructor argument, re-queried on every get.
   */
  private final Provider<UseCaseSubTicket> useCaseSubTicketProvider;

  public SubTicketListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSubTicket> useCaseSubTicketProvider) {
    this.handleProvider = handleProvider;
    this.useCaseSubTicketProvider = useCaseSubTicketProvider;
  }

  @Override
  public SubTicketListViewModelImpl get() {
    // Each call returns a newly constructed view model; nothing is cached here.
    return newInstance(handleProvider.get(), useCaseSubTicketProvider.get());
  }

  /**
   * Only keeps the providers; resolution waits for get.
   */
  public static SubTicketListViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSubTicket> useCaseSubTicketProvider) {
    return new SubTicketListViewModelImpl_Factory(handleProvider, useCaseSubTicketProvider);
  }

  /**
   * Calls the constructor directly, bypassing the providers, for callers that already hold both
   * dependencies.
   */
  public static SubTicketListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSubTicket useCaseSubTicket) {
    return new SubTicketListViewModelImpl(handle, useCaseSubTicket);
  }
}
