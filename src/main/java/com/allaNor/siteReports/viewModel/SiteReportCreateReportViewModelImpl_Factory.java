/*
 * Builds SiteReportCreateReportViewModelImpl for Dagger from a provider of the saved-state handle
 * and a provider of the site-report use case. The providers are only stored until get(), which
 * resolves both and passes them to newInstance, yielding a new view model per call.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseSiteReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteReportCreateReportViewModelImpl_Factory implements Factory<SiteReportCreateReportViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSiteReport> useCaseProvider;

  public SiteReportCreateReportViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReport> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SiteReportCreateReportViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static SiteReportCreateReportViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseSiteReport> useCaseProvider) {
    return new SiteReportCreateReportViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static SiteReportCreateReportViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSiteReport useCase) {
    // Static form for callers that already have the handle and the use case, bypassing the
    // providers.
    return new SiteReportCreateReportViewModelImpl(handle, useCase);
  }
}
