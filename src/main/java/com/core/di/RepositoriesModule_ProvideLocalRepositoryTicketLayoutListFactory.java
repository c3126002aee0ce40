package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryTicketLayoutList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositoryTicketLayoutList; its only dependency is the shared database.
 */
public final class RepositoriesModule_ProvideLocalRepositoryTicketLayoutListFactory implements Factory<LocalRepositoryTicketLayoutList> {
  public static LocalRepositoryTicketLayoutList provideLocalRepositoryTicketLayoutList(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryTicketLayoutList(sharedDatabase));
  }
}
