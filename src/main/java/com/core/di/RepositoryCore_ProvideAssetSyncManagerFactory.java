package com.core.di;

import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseBim;
import com.core.useCase.UseCaseLayer;
import com.core.useCase.UseCasePlan;
import com.core.useCase.UseCaseProject;
import com.core.worker.downloadAsset.DownloadManager;
import com.core.worker.downloadAsset.UseCaseDownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DownloadManager; it needs a path string, the download use case and five further use
 * cases, so all of those bindings must resolve first.
 */
public final class RepositoryCore_ProvideAssetSyncManagerFactory implements Factory<DownloadManager> {
  public static DownloadManager provideAssetSyncManager(RepositoryCore instance, String path,
      UseCaseDownloadManager useCaseDownloadManager, UseCaseBim useCaseBim,
      UseCasePlan useCasePlan, UseCaseAssets useCaseAssets, UseCaseProject useCaseProject,
      UseCaseLayer useCaseLayer) {
    // The seven arguments pass straight to the module in declared order; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetSyncManager(path, useCaseDownloadManager, useCaseBim, useCasePlan, useCaseAssets, useCaseProject, useCaseLayer));
  }
}
