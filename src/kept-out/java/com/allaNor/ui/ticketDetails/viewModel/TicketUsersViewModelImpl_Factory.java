/*
 * Builds TicketUsersViewModelImpl instances. The constructor stores a SavedStateHandle provider
 * and a UseCaseTicketUsers provider. Each get() draws one value from each, in that order, and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketUsers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketUsersViewModelImpl_Factory implements Provider<TicketUsersViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketUsers> useCaseProvider;

  public TicketUsersViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketUsers> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketUsersViewModelImpl get() {
    // Each call yields a new view model. The argument order mirrors the constructor, so both must
    // change together.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TicketUsersViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketUsers> useCaseProvider) {
    return new TicketUsersViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static TicketUsersViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicketUsers useCase) {
    return new TicketUsersViewModelImpl(handle, useCase);
  }
}
