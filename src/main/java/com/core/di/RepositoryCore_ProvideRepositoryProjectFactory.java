package com.core.di;

import com.core.repository.local.LocalRepositoryPlans;
import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.remote.RepositoryAsset;
import com.core.repository.remote.RepositoryProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RepositoryProject, built from the remote asset repository plus the local plan and
 * project repositories.
 */
public final class RepositoryCore_ProvideRepositoryProjectFactory implements Factory<RepositoryProject> {
  public static RepositoryProject provideRepositoryProject(RepositoryCore instance,
      RepositoryAsset repositoryAssets, LocalRepositoryPlans localRepositoryPlans,
      LocalRepositoryProjects localRepositoryProjects) {
    // Arguments pass in declared order; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryProject(repositoryAssets, localRepositoryPlans, localRepositoryProjects));
  }
}
