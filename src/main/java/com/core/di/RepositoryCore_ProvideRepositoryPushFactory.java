package com.core.di;

import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.remote.RepositoryPush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RepositoryPush; its only dependency is the local project repository.
 */
public final class RepositoryCore_ProvideRepositoryPushFactory implements Factory<RepositoryPush> {
  public static RepositoryPush provideRepositoryPush(RepositoryCore instance,
      LocalRepositoryProjects localRepositoryProjects) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryPush(localRepositoryProjects));
  }
}
