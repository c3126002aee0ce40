/*
 * Constructs SiteReportTicketsViewModelImpl objects for dependency injection. It holds providers
 * for a SavedStateHandle and a UseCaseSiteReportTickets. Each get call resolves both and passes
 * them to the constructor through newInstance. create records the providers once, and newInstance
 * builds from values the caller already resolved.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import javax.inject.Provider;

public final class SiteReportTicketsViewModelImpl_Factory implements Provider<SiteReportTicketsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSiteReportTickets> useCaseProvider;

  public SiteReportTicketsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReportTickets> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SiteReportTicketsViewModelImpl get() {
    // Both providers are consulted on every call. Sharing of the handle or use case between view
    // models depends solely on how those providers are scoped.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static SiteReportTicketsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReportTickets> useCaseProvider) {
    return new SiteReportTicketsViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static SiteReportTicketsViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSiteReportTickets useCase) {
    return new SiteReportTicketsViewModelImpl(handle, useCase);
  }
}
