/*
 * Supplies UseCaseMediaViewer for Dagger by calling provideUseCaseMediaViewer on the
 * MediaViewerFeature singleton with an AllaNorDatabase and a UseCaseAssets. get resolves both
 * providers on each call and forwards them. Whether the result is new or shared is decided by that
 * module method, not here.
 */
package com.allaNor.ui.imageViewer.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.allaNor.ui.imageViewer.useCases.UseCaseMediaViewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaViewerFeature_ProvideUseCaseMediaViewerFactory implements Factory<UseCaseMediaViewer> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCaseAssets> useCaseProvider;

  public MediaViewerFeature_ProvideUseCaseMediaViewerFactory(
      Provider<AllaNorDatabase> dbProvider, Provider<UseCaseAssets> useCaseProvider) {
    this.dbProvider = dbProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCaseMediaViewer get() {
    return provideUseCaseMediaViewer(dbProvider.get(), useCaseProvider.get());
  }

  public static MediaViewerFeature_ProvideUseCaseMediaViewerFactory create(
      Provider<AllaNorDatabase> dbProvider, Provider<UseCaseAssets> useCaseProvider) {
    return new MediaViewerFeature_ProvideUseCaseMediaViewerFactory(dbProvider, useCaseProvider);
  }

  public static UseCaseMediaViewer provideUseCaseMediaViewer(AllaNorDatabase db,
      UseCaseAssets useCase) {
    // A null result from the module method raises an exception here instead of being handed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(MediaViewerFeature.INSTANCE.provideUseCaseMediaViewer(db, useCase));
  }
}
