package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryProjectGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositoryProjectGroups; its only dependency is the shared database.
 */
public final class RepositoriesModule_ProvideLocalRepositoryProjectGroupsFactory implements Factory<LocalRepositoryProjectGroups> {
  public static LocalRepositoryProjectGroups provideLocalRepositoryProjectGroups(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryProjectGroups(sharedDatabase));
  }
}
