/*
 * Supplies the local video-asset repository from the database through
 * provideLocalRepositoryAssetVideo on the RepositoriesModule given at construction.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryAssetVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryAssetVideoFactory implements Factory<LocalRepositoryAssetVideo> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryAssetVideoFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryAssetVideo get() {
    return provideLocalRepositoryAssetVideo(module, databaseProvider.get());
  }

  public static LocalRepositoryAssetVideo provideLocalRepositoryAssetVideo(
      RepositoriesModule instance, AllaNorDatabase database) {
    // A null returned by the module method is rejected with NullPointerException, so this factory
    // never yields a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryAssetVideo(database));
  }
}
