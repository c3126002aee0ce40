/*
 * Builds SubTicketAddViewModelImpl instances for Dagger. get resolves a SavedStateHandle and a
 * UseCaseSubTicket from the two providers, in that order, and hands them to newInstance, which
 * calls the constructor. The factory itself holds no state beyond those two providers.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases.UseCaseSubTicket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubTicketAddViewModelImpl_Factory implements Factory<SubTicketAddViewModelImpl> {
  /**
   * Supplies the handle passed as the first constructor argument. It is asked again on every get.
   */
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the use case passed second. The list view model's factory depends on the same use
   * case type.
   */
  private final Provider<UseCaseSubTicket> useCaseSubTicketProvider;

  public SubTicketAddViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSubTicket> useCaseSubTicketProvider) {
    this.handleProvider = handleProvider;
    this.useCaseSubTicketProvider = useCaseSubTicketProvider;
  }

  @Override
  public SubTicketAddViewModelImpl get() {
    // No caching takes place, so two get calls yield two separate view models.
    return newInstance(handleProvider.get(), useCaseSubTicketProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static SubTicketAddViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSubTicket> useCaseSubTicketProvider) {
    return new SubTicketAddViewModelImpl_Factory(handleProvider, useCaseSubTicketProvider);
  }

  /**
   * A direct constructor call, for callers that already hold both dependencies.
   */
  public static SubTicketAddViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSubTicket useCaseSubTicket) {
    return new SubTicketAddViewModelImpl(handle, useCaseSubTicket);
  }
}
