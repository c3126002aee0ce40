package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalProjectMemberShip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalProjectMemberShip; its only dependency is the shared database.
 */
public final class RepositoriesModule_ProvideLocalRepositoryProjectMemberShipFactory implements Factory<LocalProjectMemberShip> {
  public static LocalProjectMemberShip provideLocalRepositoryProjectMemberShip(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryProjectMemberShip(sharedDatabase));
  }
}
