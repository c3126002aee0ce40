package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseBim;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCaseLayer;
import com.core.useCase.UseCasePlan;
import com.core.worker.downloadAsset.UseCaseDownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for UseCaseDownloadManager; it takes five use cases and the database directly, and
 * DownloadManager in turn depends on it.
 */
public final class RepositoryCore_ProvideUseCaseDownloadManagerFactory implements Factory<UseCaseDownloadManager> {
  public static UseCaseDownloadManager provideUseCaseDownloadManager(RepositoryCore instance,
      UseCaseAssets useCaseAssets, UseCaseFile useCaseFile, UseCaseLayer useCaseLayer,
      UseCaseBim useCaseBim, UseCasePlan useCasePlan, AllaNorDatabase allaNorDatabase) {
    // Argument order differs from the DownloadManager factory, so match this module signature
    // exactly; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseDownloadManager(useCaseAssets, useCaseFile, useCaseLayer, useCaseBim, useCasePlan, allaNorDatabase));
  }
}
