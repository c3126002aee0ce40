/*
 * Supplies LocalRepositoryMachineLearning from the AllaNorDatabase, using the RepositoriesModule
 * instance given at construction rather than a shared singleton module.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryMachineLearning;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryMachineLearningFactory implements Provider<LocalRepositoryMachineLearning> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryMachineLearningFactory(
      RepositoriesModule module, Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryMachineLearning get() {
    // The database is looked up again on each call. The module object stays the same across calls.
    return provideLocalRepositoryMachineLearning(module, databaseProvider.get());
  }

  public static LocalRepositoryMachineLearning provideLocalRepositoryMachineLearning(
      RepositoriesModule instance, AllaNorDatabase database) {
    // Static form taking the module explicitly. A null result from it throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryMachineLearning(database));
  }
}
