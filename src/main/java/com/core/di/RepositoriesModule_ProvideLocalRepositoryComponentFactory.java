/*
 * Supplies the local components repository, typed LocalRepositoryComponents, by calling
 * provideLocalRepositoryComponent on the held RepositoriesModule with the database.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryComponents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryComponentFactory implements Factory<LocalRepositoryComponents> {
  /**
   * Held directly rather than through a Provider, since the repository method is called on this
   * specific module object.
   */
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryComponentFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryComponents get() {
    return provideLocalRepositoryComponent(module, databaseProvider.get());
  }

  public static LocalRepositoryComponents provideLocalRepositoryComponent(
      RepositoriesModule instance, AllaNorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryComponent(database));
  }
}
