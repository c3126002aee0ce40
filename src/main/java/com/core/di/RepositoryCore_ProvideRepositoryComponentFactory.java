package com.core.di;

import com.core.repository.local.LocalRepositoryComponents;
import com.core.repository.local.LocalRepositoryPlans;
import com.core.repository.remote.RepositoryComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for RepositoryComponent, built from Retrofit plus the local plan and component
 * repositories.
 */
public final class RepositoryCore_ProvideRepositoryComponentFactory implements Factory<RepositoryComponent> {
  public static RepositoryComponent provideRepositoryComponent(RepositoryCore instance,
      Retrofit retrofit, LocalRepositoryPlans localRepositoryPlans,
      LocalRepositoryComponents localRepositoryComponents) {
    // Arguments pass in declared order; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryComponent(retrofit, localRepositoryPlans, localRepositoryComponents));
  }
}
