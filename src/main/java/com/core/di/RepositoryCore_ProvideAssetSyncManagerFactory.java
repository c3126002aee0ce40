/*
 * Supplies a DownloadManager by passing a path string and six use-case objects to
 * RepositoryCore.provideAssetSyncManager. The six objects cover download, BIM, plan, assets,
 * project and layer. All seven inputs are resolved from providers on every get() and passed
 * positionally, so the order of the providers must match the module method's parameters. The
 * static helper performs the call and the non-null check and can be used directly when the
 * arguments are already at hand.
 */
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

import javax.inject.Provider;

public final class RepositoryCore_ProvideAssetSyncManagerFactory implements Factory<DownloadManager> {
  private final RepositoryCore module;

  /**
   * Source of the path string passed first to the module. The factory performs no validation on
   * it.
   */
  private final Provider<String> pathProvider;

  /**
   * Provider of the UseCaseDownloadManager. Its own factory in this package builds it from other
   * use cases and the shared database, so resolving it can pull in that chain.
   */
  private final Provider<UseCaseDownloadManager> useCaseDownloadManagerProvider;

  private final Provider<UseCaseBim> useCaseBimProvider;

  private final Provider<UseCasePlan> useCasePlanProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  private final Provider<UseCaseProject> useCaseProjectProvider;

  private final Provider<UseCaseLayer> useCaseLayerProvider;

  /**
   * Stores the module and all seven providers without calling any of them. Resolution waits until
   * get() is called.
   */
  public RepositoryCore_ProvideAssetSyncManagerFactory(RepositoryCore module, Provider<String> pathProvider, Provider<UseCaseDownloadManager> useCaseDownloadManagerProvider, Provider<UseCaseBim> useCaseBimProvider, Provider<UseCasePlan> useCasePlanProvider, Provider<UseCaseAssets> useCaseAssetsProvider, Provider<UseCaseProject> useCaseProjectProvider, Provider<UseCaseLayer> useCaseLayerProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.useCaseDownloadManagerProvider = useCaseDownloadManagerProvider;
    this.useCaseBimProvider = useCaseBimProvider;
    this.useCasePlanProvider = useCasePlanProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
    this.useCaseProjectProvider = useCaseProjectProvider;
    this.useCaseLayerProvider = useCaseLayerProvider;
  }

  @Override
  public DownloadManager get() {
    // Evaluates providers left to right: path, download use case, BIM, plan, assets, project,
    // layer. For example, if the plan provider throws, the path, download and BIM providers have
    // already run and the module is never called.
    return provideAssetSyncManager(module, pathProvider.get(), useCaseDownloadManagerProvider.get(), useCaseBimProvider.get(), useCasePlanProvider.get(), useCaseAssetsProvider.get(), useCaseProjectProvider.get(), useCaseLayerProvider.get());
  }

  public static DownloadManager provideAssetSyncManager(RepositoryCore instance, String path,
      UseCaseDownloadManager useCaseDownloadManager, UseCaseBim useCaseBim,
      UseCasePlan useCasePlan, UseCaseAssets useCaseAssets, UseCaseProject useCaseProject,
      UseCaseLayer useCaseLayer) {
    // The module's result must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetSyncManager(path, useCaseDownloadManager, useCaseBim, useCasePlan, useCaseAssets, useCaseProject, useCaseLayer));
  }
}
