/*
 * Supplies a UseCaseDownloadManager from five use cases (assets, file, layer, BIM, plan) and the
 * shared database, passed to RepositoryCore.provideUseCaseDownloadManager. Every get() resolves
 * all six providers and calls the module again. The result feeds the DownloadManager factory in
 * this package, so that factory's get() may rebuild this chain too.
 */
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

import javax.inject.Provider;

public final class RepositoryCore_ProvideUseCaseDownloadManagerFactory implements Factory<UseCaseDownloadManager> {
  private final RepositoryCore module;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  private final Provider<UseCaseFile> useCaseFileProvider;

  private final Provider<UseCaseLayer> useCaseLayerProvider;

  private final Provider<UseCaseBim> useCaseBimProvider;

  private final Provider<UseCasePlan> useCasePlanProvider;

  /**
   * Provider of the shared database, handed to the module as the last argument after the five use
   * cases.
   */
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  /**
   * Keeps the module and six providers without resolving them. The order here is the order used
   * when calling the module.
   */
  public RepositoryCore_ProvideUseCaseDownloadManagerFactory(RepositoryCore module, Provider<UseCaseAssets> useCaseAssetsProvider, Provider<UseCaseFile> useCaseFileProvider, Provider<UseCaseLayer> useCaseLayerProvider, Provider<UseCaseBim> useCaseBimProvider, Provider<UseCasePlan> useCasePlanProvider, Provider<AllaNorDatabase> allaNorDatabaseProvider) {
    this.module = module;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
    this.useCaseFileProvider = useCaseFileProvider;
    this.useCaseLayerProvider = useCaseLayerProvider;
    this.useCaseBimProvider = useCaseBimProvider;
    this.useCasePlanProvider = useCasePlanProvider;
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
  }

  @Override
  public UseCaseDownloadManager get() {
    // Resolves assets, file, layer, BIM, plan and then the database, left to right. For example, a
    // throw from the BIM provider means the first three have run and the module is skipped.
    return provideUseCaseDownloadManager(module, useCaseAssetsProvider.get(), useCaseFileProvider.get(), useCaseLayerProvider.get(), useCaseBimProvider.get(), useCasePlanProvider.get(), allaNorDatabaseProvider.get());
  }

  public static UseCaseDownloadManager provideUseCaseDownloadManager(RepositoryCore instance,
      UseCaseAssets useCaseAssets, UseCaseFile useCaseFile, UseCaseLayer useCaseLayer,
      UseCaseBim useCaseBim, UseCasePlan useCasePlan, AllaNorDatabase allaNorDatabase) {
    // The module must return non-null, or checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseDownloadManager(useCaseAssets, useCaseFile, useCaseLayer, useCaseBim, useCasePlan, allaNorDatabase));
  }
}
