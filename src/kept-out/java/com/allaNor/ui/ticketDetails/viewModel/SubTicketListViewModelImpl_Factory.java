/*
 * Builds SubTicketListViewModelImpl instances. The constructor stores a SavedStateHandle provider
 * and a UseCaseSubTicket provider. Each get() draws one value from each, in that order, and hands
 * them to newInstance, which calls the view model constructor.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.useCases.UseCaseSubTicket;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubTicketListViewModelImpl_Factory implements Provider<SubTicketListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSubTicket> useCaseSubTicketProvider;

  public SubTicketListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSubTicket> useCaseSubTicketProvider) {
    this.handleProvider = handleProvider;
    this.useCaseSubTicketProvider = useCaseSubTicketProvider;
  }

  @Override
  public SubTicketListViewModelImpl get() {
    // Each call yields a new view model. The argument order mirrors the constructor, so both must
    // change together.
    return newInstance(handleProvider.get(), useCaseSubTicketProvider.get());
  }

  public static SubTicketListViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSubTicket> useCaseSubTicketProvider) {
    return new SubTicketListViewModelImpl_Factory(handleProvider, useCaseSubTicketProvider);
  }

  public static SubTicketListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSubTicket useCaseSubTicket) {
    return new SubTicketListViewModelImpl(handle, useCaseSubTicket);
  }
}
