/*
 * Supplies the local document-asset repository by invoking provideLocalRepositoryAssetDocument on
 * the RepositoriesModule passed to the constructor, with the database as its only other input.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryAssetDocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryAssetDocumentFactory implements Factory<LocalRepositoryAssetDocument> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryAssetDocumentFactory(
      RepositoriesModule module, Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryAssetDocument get() {
    return provideLocalRepositoryAssetDocument(module, databaseProvider.get());
  }

  public static LocalRepositoryAssetDocument provideLocalRepositoryAssetDocument(
      RepositoriesModule instance, AllaNorDatabase database) {
    // The static method accepts any RepositoriesModule, so a caller can build the repository from
    // a different module instance than the one held here; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryAssetDocument(database));
  }
}
