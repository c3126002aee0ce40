/*
 * Builds TicketParentViewModelImpl instances. The constructor stores a SavedStateHandle provider
 * and a UseCaseTicketDetails provider. Each get() draws one value from each, in that order, and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketParentViewModelImpl_Factory implements Provider<TicketParentViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketDetails> useCaseProvider;

  public TicketParentViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketDetails> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketParentViewModelImpl get() {
    // Each call yields a new view model. The argument order mirrors the constructor, so both must
    // change together.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TicketParentViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketDetails> useCaseProvider) {
    return new TicketParentViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static TicketParentViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicketDetails useCase) {
    return new TicketParentViewModelImpl(handle, useCase);
  }
}
