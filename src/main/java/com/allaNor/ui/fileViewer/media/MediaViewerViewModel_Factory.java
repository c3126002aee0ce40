/*
 * Builds MediaViewerViewModel objects from a SavedStateHandle provider and a FileViewerUseCase
 * provider. Both are stored at construction and read only inside get().
 */
package com.allaNor.ui.fileViewer.media;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewerViewModel_Factory implements Factory<MediaViewerViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<FileViewerUseCase> useCaseProvider;

  public MediaViewerViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FileViewerUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MediaViewerViewModel get() {
    // The handle is passed first and the use case second, matching newInstance and the view model
    // constructor.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static MediaViewerViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<FileViewerUseCase> useCaseProvider) {
    return new MediaViewerViewModel_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Usable directly when both values are already at hand.
   */
  public static MediaViewerViewModel newInstance(SavedStateHandle handle,
      FileViewerUseCase useCase) {
    return new MediaViewerViewModel(handle, useCase);
  }
}
