package com.core.di;

import com.core.repository.remote.RepositoryLogin;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RepositoryLogin; its only dependency is the setting manager.
 */
public final class RepositoriesModule_ProvideLoginRepositoryFactory implements Factory<RepositoryLogin> {
  public static RepositoryLogin provideLoginRepository(RepositoriesModule instance,
      SettingManager settingManager) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(settingManager));
  }
}
