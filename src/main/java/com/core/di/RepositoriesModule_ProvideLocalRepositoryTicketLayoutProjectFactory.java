/*
 * Supplies a LocalRepositoryTicketLayoutProjects by passing the shared database from its provider
 * to RepositoriesModule.provideLocalRepositoryTicketLayoutProject. A null result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryTicketLayoutProjects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryTicketLayoutProjectFactory implements Factory<LocalRepositoryTicketLayoutProjects> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryTicketLayoutProjectFactory(RepositoriesModule module, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositoryTicketLayoutProjects get() {
    // Resolves the database and delegates to provideLocalRepositoryTicketLayoutProject. That name
    // is singular, while the returned type is LocalRepositoryTicketLayoutProjects.
    return provideLocalRepositoryTicketLayoutProject(module, sharedDatabaseProvider.get());
  }

  public static LocalRepositoryTicketLayoutProjects provideLocalRepositoryTicketLayoutProject(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // A null from the module becomes a NullPointerException, so callers always get a repository or
    // an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryTicketLayoutProject(sharedDatabase));
  }
}
