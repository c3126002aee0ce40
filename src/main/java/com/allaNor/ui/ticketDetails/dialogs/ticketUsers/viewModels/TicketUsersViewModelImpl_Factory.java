/*
 * Builds TicketUsersViewModelImpl instances for Dagger. get asks the two providers for a
 * SavedStateHandle and a UseCaseTicketUsers, then passes both to newInstance, which calls the
 * constructor.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.useCases.UseCaseTicketUsers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketUsersViewModelImpl_Factory implements Factory<TicketUsersViewModelImpl> {
  /**
   * Asked once per get; its handle is the first constructor argument.
   */
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the UseCaseTicketUsers passed second, resolved again on every get.
   */
  private final Provider<UseCaseTicketUsers> useCaseProvider;

  public TicketUsersViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketUsers> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketUsersViewModelImpl get() {
    // A new view model is built on every call; the factory caches nothing.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  /**
   * Just wraps the providers; dependencies are resolved later, in get.
   */
  public static TicketUsersViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseTicketUsers> useCaseProvider) {
    return new TicketUsersViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Invokes the constructor with dependencies that are already resolved, without touching any
   * provider.
   */
  public static TicketUsersViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicketUsers useCase) {
    return new TicketUsersViewModelImpl(handle, useCase);
  }
}
