/*
 * Builds SiteReportImageViewModelImpl objects for dependency injection. It holds providers for a
 * SavedStateHandle and a UseCaseAssets. Each get call asks both providers for a value and passes
 * the pair to the constructor through newInstance. create wires the providers once, and
 * newInstance serves callers that already hold resolved values.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseAssets;

import javax.inject.Provider;

public final class SiteReportImageViewModelImpl_Factory implements Provider<SiteReportImageViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  public SiteReportImageViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    this.handleProvider = handleProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
  }

  @Override
  public SiteReportImageViewModelImpl get() {
    // Both providers are queried on every call. Whether the handle or use case is a reused object
    // is decided by those providers, not here.
    return newInstance(handleProvider.get(), useCaseAssetsProvider.get());
  }

  public static SiteReportImageViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseAssets> useCaseAssetsProvider) {
    return new SiteReportImageViewModelImpl_Factory(handleProvider, useCaseAssetsProvider);
  }

  public static SiteReportImageViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseAssets useCaseAssets) {
    return new SiteReportImageViewModelImpl(handle, useCaseAssets);
  }
}
