package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryTicketLayoutProjects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositoryTicketLayoutProjects; its only dependency is the shared database.
 */
public final class RepositoriesModule_ProvideLocalRepositoryTicketLayoutProjectFactory implements Factory<LocalRepositoryTicketLayoutProjects> {
  public static LocalRepositoryTicketLayoutProjects provideLocalRepositoryTicketLayoutProject(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryTicketLayoutProject(sharedDatabase));
  }
}
