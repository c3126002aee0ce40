/*
 * Builds TicketJournalViewModelImpl instances. The constructor stores a SavedStateHandle provider
 * and a UseCaseTicketJournal provider. Each get() draws one value from each, in that order, and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketJournal;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketJournalViewModelImpl_Factory implements Provider<TicketJournalViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketJournal> useCaseProvider;

  public TicketJournalViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketJournal> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketJournalViewModelImpl get() {
    // Each call yields a new view model. The argument order mirrors the constructor, so both must
    // change together.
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
