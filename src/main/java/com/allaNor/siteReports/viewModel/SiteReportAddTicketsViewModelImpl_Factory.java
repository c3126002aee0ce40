/*
 * Builds SiteReportAddTicketsViewModelImpl for Dagger from a provider of the saved-state handle
 * and a provider of the site-report tickets use case. Construction only stores the providers. Each
 * get() resolves both and passes them to newInstance, returning a new view model every time.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteReportAddTicketsViewModelImpl_Factory implements Factory<SiteReportAddTicketsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSiteReportTickets> useCaseProvider;

  public SiteReportAddTicketsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReportTickets> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SiteReportAddTicketsViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static SiteReportAddTicketsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReportTickets> useCaseProvider) {
    return new SiteReportAddTicketsViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Static route for callers that already hold the handle and the use case and need no providers.
   */
  public static SiteReportAddTicketsViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSiteReportTickets useCase) {
    return new SiteReportAddTicketsViewModelImpl(handle, useCase);
  }
}
