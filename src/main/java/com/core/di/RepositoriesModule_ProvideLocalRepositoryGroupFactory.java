/*
 * Supplies the local group repository by calling provideLocalRepositoryGroup on the held
 * RepositoriesModule with the database from databaseProvider.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryGroupFactory implements Factory<LocalRepositoryGroup> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryGroupFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryGroup get() {
    // The held module and a freshly fetched database go to the static method, which can also be
    // called directly with any module instance.
    return provideLocalRepositoryGroup(module, databaseProvider.get());
  }

  public static LocalRepositoryGroup provideLocalRepositoryGroup(RepositoriesModule instance,
      AllaNorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryGroup(database));
  }
}
