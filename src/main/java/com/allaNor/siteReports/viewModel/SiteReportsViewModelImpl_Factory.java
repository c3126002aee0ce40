/*
 * Builds SiteReportsViewModelImpl for Dagger from two providers stored at construction. Each get
 * call pulls a SavedStateHandle and a UseCaseSiteReport from them and passes both to newInstance,
 * which calls the constructor. create builds the factory, and newInstance builds the object
 * directly, bypassing get.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseSiteReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteReportsViewModelImpl_Factory implements Factory<SiteReportsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseSiteReport> useCaseProvider;

  public SiteReportsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseSiteReport> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SiteReportsViewModelImpl get() {
    // Each call builds a new view model; nothing is cached at this level.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static SiteReportsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseSiteReport> useCaseProvider) {
    return new SiteReportsViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static SiteReportsViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseSiteReport useCase) {
    return new SiteReportsViewModelImpl(handle, useCase);
  }
}
