/*
 * Supplies a LocalRepositoryTicketLayoutList by passing the shared database from its provider to
 * RepositoriesModule.provideLocalRepositoryTicketLayoutList. A null result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryTicketLayoutList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryTicketLayoutListFactory implements Factory<LocalRepositoryTicketLayoutList> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryTicketLayoutListFactory(RepositoriesModule module, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositoryTicketLayoutList get() {
    // The database is requested on every call and forwarded unchanged. This class holds no
    // instance between calls.
    return provideLocalRepositoryTicketLayoutList(module, sharedDatabaseProvider.get());
  }

  public static LocalRepositoryTicketLayoutList provideLocalRepositoryTicketLayoutList(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // The module's return value must be non-null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryTicketLayoutList(sharedDatabase));
  }
}
