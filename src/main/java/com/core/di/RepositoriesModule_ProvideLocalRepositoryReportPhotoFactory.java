package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositorySiteReportPhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositorySiteReportPhoto, built from a directory path string and the shared
 * database.
 */
public final class RepositoriesModule_ProvideLocalRepositoryReportPhotoFactory implements Factory<LocalRepositorySiteReportPhoto> {
  public static LocalRepositorySiteReportPhoto provideLocalRepositoryReportPhoto(
      RepositoriesModule instance, String assetsPublicDirectoryPath,
      AllaNorDatabase sharedDatabase) {
    // Arguments pass in declared order; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryReportPhoto(assetsPublicDirectoryPath, sharedDatabase));
  }
}
