/*
 * Supplies the local audio-asset repository by calling provideLocalRepositoryAssetAudio on the
 * held RepositoriesModule with the database from databaseProvider.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryAssetAudio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryAssetAudioFactory implements Factory<LocalRepositoryAssetAudio> {
  /**
   * The module instance is fixed at construction and used for every get(), so any state it carries
   * is shared across all calls.
   */
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryAssetAudioFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryAssetAudio get() {
    return provideLocalRepositoryAssetAudio(module, databaseProvider.get());
  }

  public static LocalRepositoryAssetAudio provideLocalRepositoryAssetAudio(
      RepositoriesModule instance, AllaNorDatabase database) {
    // The static method accepts any RepositoriesModule, and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryAssetAudio(database));
  }
}
