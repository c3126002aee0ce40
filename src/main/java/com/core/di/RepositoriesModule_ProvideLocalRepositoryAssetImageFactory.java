/*
 * Supplies the local image-asset repository from the database by calling
 * provideLocalRepositoryAssetImage on the held RepositoriesModule instance.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryAssetImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryAssetImageFactory implements Factory<LocalRepositoryAssetImage> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryAssetImageFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryAssetImage get() {
    // The module is held as a plain field, not behind a provider, while the database is looked up
    // again on every call.
    return provideLocalRepositoryAssetImage(module, databaseProvider.get());
  }

  public static LocalRepositoryAssetImage provideLocalRepositoryAssetImage(
      RepositoriesModule instance, AllaNorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryAssetImage(database));
  }
}
