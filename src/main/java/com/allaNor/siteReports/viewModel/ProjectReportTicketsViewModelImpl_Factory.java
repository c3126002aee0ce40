/*
 * Builds ProjectReportTicketsViewModelImpl for Dagger from a provider of the saved-state handle
 * and a provider of the site-report tickets use case. The providers are only stored at
 * construction. get() resolves both and passes them to newInstance, producing a new view model on
 * each call.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectReportTicketsViewModelImpl_Factory implements Factory<ProjectReportTicketsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSiteReportTickets> useCaseProvider;

  public ProjectReportTicketsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReportTickets> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProjectReportTicketsViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ProjectReportTicketsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReportTickets> useCaseProvider) {
    return new ProjectReportTicketsViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Static form for callers that already have the handle and the use case in hand.
   */
  public static ProjectReportTicketsViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSiteReportTickets useCase) {
    return new ProjectReportTicketsViewModelImpl(handle, useCase);
  }
}
