/*
 * Builds ProjectReportPhotoViewModelImpl for Dagger from providers of the saved-state handle, the
 * report-photo use case and the assets use case. Only get() resolves them, reading each once and
 * passing them to newInstance in constructor order, so each call returns a new view model.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseAssets;
import com.allaNor.siteReports.useCases.UseCaseReportPhoto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectReportPhotoViewModelImpl_Factory implements Factory<ProjectReportPhotoViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseReportPhoto> useCaseProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  public ProjectReportPhotoViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseReportPhoto> useCaseProvider, Provider<UseCaseAssets> useCaseAssetsProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
  }

  @Override
  public ProjectReportPhotoViewModelImpl get() {
    // A provider that throws here stops construction before the view model's constructor runs.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseAssetsProvider.get());
  }

  public static ProjectReportPhotoViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseReportPhoto> useCaseProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    return new ProjectReportPhotoViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseAssetsProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies, bypassing the providers.
   */
  public static ProjectReportPhotoViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseReportPhoto useCase, UseCaseAssets useCaseAssets) {
    return new ProjectReportPhotoViewModelImpl(handle, useCase, useCaseAssets);
  }
}
