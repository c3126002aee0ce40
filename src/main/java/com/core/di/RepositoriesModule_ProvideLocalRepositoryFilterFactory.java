/*
 * Supplies the local filters repository by calling provideLocalRepositoryFilter on the held
 * RepositoriesModule with the database.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryFilters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryFilterFactory implements Factory<LocalRepositoryFilters> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryFilterFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryFilters get() {
    return provideLocalRepositoryFilter(module, databaseProvider.get());
  }

  public static LocalRepositoryFilters provideLocalRepositoryFilter(RepositoriesModule instance,
      AllaNorDatabase database) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryFilter(database));
  }
}
