/*
 * Builds ImageViewerViewModel objects from a SavedStateHandle provider and a FileViewerUseCase
 * provider. Both are held from construction and read only inside get().
 */
package com.allaNor.ui.fileViewer.image;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<FileViewerUseCase> useCaseProvider;

  public ImageViewerViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FileViewerUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ImageViewerViewModel get() {
    // Argument order matters: the handle comes first and the use case second, matching newInstance
    // and the view model constructor.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ImageViewerViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<FileViewerUseCase> useCaseProvider) {
    return new ImageViewerViewModel_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Usable directly when both values are already at hand.
   */
  public static ImageViewerViewModel newInstance(SavedStateHandle handle, FileViewerUseCase useCase) {
    return new ImageViewerViewModel(handle, useCase);
  }
}
