/*
 * Supplies a LocalRepositorySiteReportPhoto by passing a directory path string and the shared
 * database to RepositoriesModule.provideLocalRepositoryReportPhoto. Both inputs are taken from
 * providers on each get(). The static helper performs the call and the non-null check.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositorySiteReportPhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryReportPhotoFactory implements Factory<LocalRepositorySiteReportPhoto> {
  private final RepositoriesModule module;

  /**
   * Source of the path string given to the module. The factory checks neither its content nor
   * whether it is null, and leaves that to the module.
   */
  private final Provider<String> assetsPublicDirectoryPathProvider;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryReportPhotoFactory(RepositoriesModule module, Provider<String> assetsPublicDirectoryPathProvider, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.assetsPublicDirectoryPathProvider = assetsPublicDirectoryPathProvider;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositorySiteReportPhoto get() {
    // The path is resolved before the database because arguments are evaluated left to right.
    // Every call repeats both lookups and the module call.
    return provideLocalRepositoryReportPhoto(module, assetsPublicDirectoryPathProvider.get(), sharedDatabaseProvider.get());
  }

  public static LocalRepositorySiteReportPhoto provideLocalRepositoryReportPhoto(
      RepositoriesModule instance, String assetsPublicDirectoryPath,
      AllaNorDatabase sharedDatabase) {
    // A null from the module causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryReportPhoto(assetsPublicDirectoryPath, sharedDatabase));
  }
}
