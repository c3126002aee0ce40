/*
 * Adapts FileViewerModule's provideFileViewerUseCase to a Factory. The MimeTypeProvider provider
 * is stored at construction and queried on each get(). Its value goes to the module's shared
 * INSTANCE, and a null result is rejected with an exception by checkNotNullFromProvides.
 */
package com.allaNor.ui.fileViewer.di;

import com.core.utils.helper.MimeTypeProvider;
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileViewerModule_ProvideFileViewerUseCaseFactory implements Factory<FileViewerUseCase> {
  private final Provider<MimeTypeProvider> mimeTypeProvider;

  public FileViewerModule_ProvideFileViewerUseCaseFactory(
      Provider<MimeTypeProvider> mimeTypeProvider) {
    this.mimeTypeProvider = mimeTypeProvider;
  }

  @Override
  public FileViewerUseCase get() {
    return provideFileViewerUseCase(mimeTypeProvider.get());
  }

  public static FileViewerModule_ProvideFileViewerUseCaseFactory create(
      Provider<MimeTypeProvider> mimeTypeProvider) {
    return new FileViewerModule_ProvideFileViewerUseCaseFactory(mimeTypeProvider);
  }

  /**
   * Static route for callers that already hold a MimeTypeProvider and skip the provider lookup.
   */
  public static FileViewerUseCase provideFileViewerUseCase(MimeTypeProvider mimeTypeProvider) {
    return Preconditions.checkNotNullFromProvides(FileViewerModule.INSTANCE.provideFileViewerUseCase(mimeTypeProvider));
  }
}
