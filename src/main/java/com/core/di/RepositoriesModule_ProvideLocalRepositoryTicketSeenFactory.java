/*
 * Supplies a LocalRepositoryTicketSeen by passing the shared database from its provider to
 * RepositoriesModule.provideLocalRepositoryTicketSeen. A null result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryTicketSeen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryTicketSeenFactory implements Factory<LocalRepositoryTicketSeen> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryTicketSeenFactory(RepositoriesModule module, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositoryTicketSeen get() {
    // Queries the database provider on every call and forwards it. The factory caches nothing.
    return provideLocalRepositoryTicketSeen(module, sharedDatabaseProvider.get());
  }

  public static LocalRepositoryTicketSeen provideLocalRepositoryTicketSeen(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // Throws a NullPointerException when the module method returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryTicketSeen(sharedDatabase));
  }
}
