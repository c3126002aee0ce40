/*
 * Builds TicketJournalViewModelImpl instances from a saved-state handle provider and a journal use
 * case provider. create only stores the providers. Each get() draws one value from each provider
 * and passes them through newInstance to the constructor, so every call yields a new view model.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.dialogs.journal.useCases.UseCaseTicketJournal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketJournalViewModelImpl_Factory implements Factory<TicketJournalViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketJournal> useCaseProvider;

  public TicketJournalViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketJournal> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketJournalViewModelImpl get() {
    // The handle comes first and the use case second, matching the constructor's parameter order.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TicketJournalViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseTicketJournal> useCaseProvider) {
    return new TicketJournalViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static TicketJournalViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicketJournal useCase) {
    return new TicketJournalViewModelImpl(handle, useCase);
  }
}
