/*
 * Supplies a LocalProjectMemberShip by handing the shared database from its provider to
 * RepositoriesModule.provideLocalRepositoryProjectMemberShip. A null result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalProjectMemberShip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryProjectMemberShipFactory implements Factory<LocalProjectMemberShip> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryProjectMemberShipFactory(RepositoriesModule module, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalProjectMemberShip get() {
    // Resolves the database on every call and forwards it. The factory builds nothing itself and
    // stores no result.
    return provideLocalRepositoryProjectMemberShip(module, sharedDatabaseProvider.get());
  }

  public static LocalProjectMemberShip provideLocalRepositoryProjectMemberShip(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryProjectMemberShip(sharedDatabase));
  }
}
