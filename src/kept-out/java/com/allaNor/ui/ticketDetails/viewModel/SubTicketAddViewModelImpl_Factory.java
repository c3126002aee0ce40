/*
 * Builds SubTicketAddViewModelImpl instances. The constructor stores a SavedStateHandle provider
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
public final class SubTicketAddViewModelImpl_Factory implements Provider<SubTicketAddViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSubTicket> useCaseSubTicketProvider;

  public SubTicketAddViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSubTicket> useCaseSubTicketProvider) {
    this.handleProvider = handleProvider;
    this.useCaseSubTicketProvider = useCaseSubTicketProvider;
  }

  @Override
  public SubTicketAddViewModelImpl get() {
    // Each call yields a new view model. The argument order mirrors the constructor, so both must
    // change together.
    return newInstance(handleProvider.get(), useCaseSubTicketProvider.get());
  }

  public static SubTicketAddViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSubTicket> useCaseSubTicketProvider) {
    return new SubTicketAddViewModelImpl_Factory(handleProvider, useCaseSubTicketProvider);
  }

  public static SubTicketAddViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSubTicket useCaseSubTicket) {
    return new SubTicketAddViewModelImpl(handle, useCaseSubTicket);
  }
}
