package com.core.di;

import com.core.repository.remote.RepositoryAccount;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for RepositoryAccount, built from Retrofit and the setting manager.
 */
public final class RepositoryCore_ProvideRepositoryAccountFactory implements Factory<RepositoryAccount> {
  public static RepositoryAccount provideRepositoryAccount(RepositoryCore instance,
      Retrofit retrofit, SettingManager settingManager) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryAccount(retrofit, settingManager));
  }
}
