/*
 * Builds PointViewerViewModelImpl instances for Dagger from three providers. get pulls a
 * SavedStateHandle, a UseCasePoint and a UseCaseAssets in that order and passes them to
 * newInstance, which calls the constructor with the same argument order. create only wraps the
 * providers.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseAssets;
import com.allaNor.siteView.useCases.UseCasePoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointViewerViewModelImpl_Factory implements Factory<PointViewerViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePoint> useCasePointProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  public PointViewerViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePoint> useCasePointProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    this.handleProvider = handleProvider;
    this.useCasePointProvider = useCasePointProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
  }

  @Override
  public PointViewerViewModelImpl get() {
    // Returns a fresh view model on every call, and each provider is queried once per call.
    return newInstance(handleProvider.get(), useCasePointProvider.get(), useCaseAssetsProvider.get());
  }

  public static PointViewerViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePoint> useCasePointProvider, Provider<UseCaseAssets> useCaseAssetsProvider) {
    return new PointViewerViewModelImpl_Factory(handleProvider, useCasePointProvider, useCaseAssetsProvider);
  }

  /**
   * Usable directly when all three values are already at hand, bypassing the providers.
   */
  public static PointViewerViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePoint useCasePoint, UseCaseAssets useCaseAssets) {
    return new PointViewerViewModelImpl(handle, useCasePoint, useCaseAssets);
  }
}
