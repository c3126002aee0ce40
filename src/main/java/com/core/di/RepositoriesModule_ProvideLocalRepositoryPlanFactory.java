package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryPlans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositoryPlans; the static method lets callers build the instance without a
 * factory object.
 */
public final class RepositoriesModule_ProvideLocalRepositoryPlanFactory implements Factory<LocalRepositoryPlans> {
  public static LocalRepositoryPlans provideLocalRepositoryPlan(RepositoriesModule instance,
      String assetsPublicDirectoryPath, AllaNorDatabase sharedDatabase) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryPlan(assetsPublicDirectoryPath, sharedDatabase));
  }
}
