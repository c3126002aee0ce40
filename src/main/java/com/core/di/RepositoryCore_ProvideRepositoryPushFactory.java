/*
 * Supplies a RepositoryPush by passing a LocalRepositoryProjects from its provider to
 * RepositoryCore.provideRepositoryPush. A null result is rejected.
 */
package com.core.di;

import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.remote.RepositoryPush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvideRepositoryPushFactory implements Factory<RepositoryPush> {
  private final RepositoryCore module;

  private final Provider<LocalRepositoryProjects> localRepositoryProjectsProvider;

  public RepositoryCore_ProvideRepositoryPushFactory(RepositoryCore module, Provider<LocalRepositoryProjects> localRepositoryProjectsProvider) {
    this.module = module;
    this.localRepositoryProjectsProvider = localRepositoryProjectsProvider;
  }

  @Override
  public RepositoryPush get() {
    // The projects repository is fetched on each call and forwarded. Nothing is stored here.
    return provideRepositoryPush(module, localRepositoryProjectsProvider.get());
  }

  public static RepositoryPush provideRepositoryPush(RepositoryCore instance,
      LocalRepositoryProjects localRepositoryProjects) {
    // Throws a NullPointerException instead of returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryPush(localRepositoryProjects));
  }
}
