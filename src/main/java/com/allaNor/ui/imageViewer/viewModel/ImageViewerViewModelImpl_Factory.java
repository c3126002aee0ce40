/*
 * Builds ImageViewerViewModelImpl objects for Dagger from a SavedStateHandle, a UseCaseMediaViewer
 * and a UseCaseAssets. create stores the providers once. Each get resolves all three and calls
 * newInstance, which invokes the constructor directly, so every call produces a separate view
 * model with freshly fetched arguments.
 */
package com.allaNor.ui.imageViewer.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseAssets;
import com.allaNor.ui.imageViewer.useCases.UseCaseMediaViewer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageViewerViewModelImpl_Factory implements Factory<ImageViewerViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseMediaViewer> useCaseProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  public ImageViewerViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMediaViewer> useCaseProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
  }

  @Override
  public ImageViewerViewModelImpl get() {
    // The order differs from GalleryViewModelImpl_Factory: the media viewer use case comes second
    // and the assets use case third, matching this constructor's parameters.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseAssetsProvider.get());
  }

  public static ImageViewerViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseMediaViewer> useCaseProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    return new ImageViewerViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseAssetsProvider);
  }

  public static ImageViewerViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseMediaViewer useCase, UseCaseAssets useCaseAssets) {
    return new ImageViewerViewModelImpl(handle, useCase, useCaseAssets);
  }
}
