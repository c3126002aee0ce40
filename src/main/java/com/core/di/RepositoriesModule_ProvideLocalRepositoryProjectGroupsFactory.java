/*
 * Supplies a LocalRepositoryProjectGroups by passing the shared database from its provider to
 * RepositoriesModule.provideLocalRepositoryProjectGroups. The call is rejected if the result is
 * null.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryProjectGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryProjectGroupsFactory implements Factory<LocalRepositoryProjectGroups> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryProjectGroupsFactory(RepositoriesModule module, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositoryProjectGroups get() {
    // The database provider is queried on each call, and the factory keeps no result. Any
    // single-instance behaviour must come from the provider or the module.
    return provideLocalRepositoryProjectGroups(module, sharedDatabaseProvider.get());
  }

  public static LocalRepositoryProjectGroups provideLocalRepositoryProjectGroups(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // Throws a NullPointerException instead of returning null when the module method yields
    // nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryProjectGroups(sharedDatabase));
  }
}
