/*
 * Supplies a LocalRepositoryPlans by taking a directory path string and the shared database from
 * their providers and handing both to RepositoriesModule.provideLocalRepositoryPlan. The factory
 * keeps no built instance, so each get() asks both providers again and calls the module again. The
 * static helper does the module call and the null check, so code that already holds the arguments
 * can call it without a factory.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryPlans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryPlanFactory implements Factory<LocalRepositoryPlans> {
  /**
   * Module whose provideLocalRepositoryPlan method makes the value; it is fixed at construction
   * and used on every get().
   */
  private final RepositoriesModule module;

  private final Provider<String> assetsPublicDirectoryPathProvider;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryPlanFactory(RepositoriesModule module, Provider<String> assetsPublicDirectoryPathProvider, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.assetsPublicDirectoryPathProvider = assetsPublicDirectoryPathProvider;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositoryPlans get() {
    // Java evaluates arguments left to right, so the path provider runs before the database
    // provider. If the database provider throws, the path has already been fetched and the module
    // is never called.
    return provideLocalRepositoryPlan(module, assetsPublicDirectoryPathProvider.get(), sharedDatabaseProvider.get());
  }

  public static LocalRepositoryPlans provideLocalRepositoryPlan(RepositoriesModule instance,
      String assetsPublicDirectoryPath, AllaNorDatabase sharedDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryPlan(assetsPublicDirectoryPath, sharedDatabase));
  }
}
