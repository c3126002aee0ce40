/*
 * Supplies a RepositoryProject by passing a RepositoryAsset, a LocalRepositoryPlans and a
 * LocalRepositoryProjects to RepositoryCore.provideRepositoryProject. Each input is taken from its
 * provider on every get(). Through these providers it depends on the asset repository, which has
 * nine inputs, and on two local repositories built from the shared database.
 */
package com.core.di;

import com.core.repository.local.LocalRepositoryPlans;
import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.remote.RepositoryAsset;
import com.core.repository.remote.RepositoryProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvideRepositoryProjectFactory implements Factory<RepositoryProject> {
  private final RepositoryCore module;

  /**
   * Provider of the remote asset repository. Each resolution may run the asset factory's nine
   * providers, depending on how the binding is scoped.
   */
  private final Provider<RepositoryAsset> repositoryAssetsProvider;

  private final Provider<LocalRepositoryPlans> localRepositoryPlansProvider;

  private final Provider<LocalRepositoryProjects> localRepositoryProjectsProvider;

  public RepositoryCore_ProvideRepositoryProjectFactory(RepositoryCore module, Provider<RepositoryAsset> repositoryAssetsProvider, Provider<LocalRepositoryPlans> localRepositoryPlansProvider, Provider<LocalRepositoryProjects> localRepositoryProjectsProvider) {
    this.module = module;
    this.repositoryAssetsProvider = repositoryAssetsProvider;
    this.localRepositoryPlansProvider = localRepositoryPlansProvider;
    this.localRepositoryProjectsProvider = localRepositoryProjectsProvider;
  }

  @Override
  public RepositoryProject get() {
    // Evaluates the asset, plans and projects providers in that order. A throw from the plans
    // provider leaves the asset already resolved and skips the module call.
    return provideRepositoryProject(module, repositoryAssetsProvider.get(), localRepositoryPlansProvider.get(), localRepositoryProjectsProvider.get());
  }

  public static RepositoryProject provideRepositoryProject(RepositoryCore instance,
      RepositoryAsset repositoryAssets, LocalRepositoryPlans localRepositoryPlans,
      LocalRepositoryProjects localRepositoryProjects) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryProject(repositoryAssets, localRepositoryPlans, localRepositoryProjects));
  }
}
