/*
 * Supplies LocalRepositoryGroupMemberShip by calling provideLocalRepositoryGroupMemberShip on a
 * held RepositoriesModule, with the database resolved at get() time.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryGroupMemberShip;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryGroupMemberShipFactory implements Provider<LocalRepositoryGroupMemberShip> {
  /**
   * The same module object is used for every call, since it is stored directly rather than as a
   * Provider.
   */
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryGroupMemberShipFactory(
      RepositoriesModule module, Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryGroupMemberShip get() {
    return provideLocalRepositoryGroupMemberShip(module, databaseProvider.get());
  }

  public static LocalRepositoryGroupMemberShip provideLocalRepositoryGroupMemberShip(
      RepositoriesModule instance, AllaNorDatabase database) {
    // A null result from the module throws NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryGroupMemberShip(database));
  }
}
