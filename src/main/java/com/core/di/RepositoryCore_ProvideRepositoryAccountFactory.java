/*
 * Supplies a RepositoryAccount by passing Retrofit and a SettingManager, each taken from its
 * provider, to RepositoryCore.provideRepositoryAccount. A null result is rejected.
 */
package com.core.di;

import com.core.repository.remote.RepositoryAccount;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryCore_ProvideRepositoryAccountFactory implements Factory<RepositoryAccount> {
  private final RepositoryCore module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public RepositoryCore_ProvideRepositoryAccountFactory(RepositoryCore module, Provider<Retrofit> retrofitProvider, Provider<SettingManager> settingManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public RepositoryAccount get() {
    // Retrofit is resolved before the SettingManager, following argument order. Both are fetched
    // again on each call.
    return provideRepositoryAccount(module, retrofitProvider.get(), settingManagerProvider.get());
  }

  public static RepositoryAccount provideRepositoryAccount(RepositoryCore instance,
      Retrofit retrofit, SettingManager settingManager) {
    // A null module result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryAccount(retrofit, settingManager));
  }
}
