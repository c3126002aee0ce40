/*
 * Supplies a RepositoryComponent by passing Retrofit, a LocalRepositoryPlans and a
 * LocalRepositoryComponents to RepositoryCore.provideRepositoryComponent. Each input is taken from
 * its provider on every get(). The plans repository comes from its own factory in this package,
 * which needs a path string and the shared database.
 */
package com.core.di;

import com.core.repository.local.LocalRepositoryComponents;
import com.core.repository.local.LocalRepositoryPlans;
import com.core.repository.remote.RepositoryComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryCore_ProvideRepositoryComponentFactory implements Factory<RepositoryComponent> {
  private final RepositoryCore module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Provider of the local plans repository. Resolving it pulls in that repository's path and
   * database inputs.
   */
  private final Provider<LocalRepositoryPlans> localRepositoryPlansProvider;

  private final Provider<LocalRepositoryComponents> localRepositoryComponentsProvider;

  public RepositoryCore_ProvideRepositoryComponentFactory(RepositoryCore module, Provider<Retrofit> retrofitProvider, Provider<LocalRepositoryPlans> localRepositoryPlansProvider, Provider<LocalRepositoryComponents> localRepositoryComponentsProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localRepositoryPlansProvider = localRepositoryPlansProvider;
    this.localRepositoryComponentsProvider = localRepositoryComponentsProvider;
  }

  @Override
  public RepositoryComponent get() {
    // Resolves Retrofit, then plans, then components, and passes them positionally. No result is
    // cached.
    return provideRepositoryComponent(module, retrofitProvider.get(), localRepositoryPlansProvider.get(), localRepositoryComponentsProvider.get());
  }

  public static RepositoryComponent provideRepositoryComponent(RepositoryCore instance,
      Retrofit retrofit, LocalRepositoryPlans localRepositoryPlans,
      LocalRepositoryComponents localRepositoryComponents) {
    // A null module result becomes a NullPointerException, so get() returns a component repository
    // or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryComponent(retrofit, localRepositoryPlans, localRepositoryComponents));
  }
}
