/*
 * Creates TicketSelectionViewModelImpl from a SavedStateHandle and a UseCaseSiteReportTickets. The
 * constructor only keeps the two providers. get resolves both on every call and hands them to
 * newInstance, so each call yields a new view model. The static create works without an existing
 * factory instance, and newInstance works without providers.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSelectionViewModelImpl_Factory implements Factory<TicketSelectionViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSiteReportTickets> useCaseProvider;

  public TicketSelectionViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReportTickets> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketSelectionViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TicketSelectionViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReportTickets> useCaseProvider) {
    return new TicketSelectionViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static TicketSelectionViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSiteReportTickets useCase) {
    // Arguments are passed to the constructor unchanged.
    return new TicketSelectionViewModelImpl(handle, useCase);
  }
}
