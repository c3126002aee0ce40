package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryTicketSeen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositoryTicketSeen, backed by the shared database.
 */
public final class RepositoriesModule_ProvideLocalRepositoryTicketSeenFactory implements Factory<LocalRepositoryTicketSeen> {
  public static LocalRepositoryTicketSeen provideLocalRepositoryTicketSeen(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryTicketSeen(sharedDatabase));
  }
}
