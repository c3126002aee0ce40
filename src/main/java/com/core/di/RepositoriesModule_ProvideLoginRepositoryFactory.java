/*
 * Supplies a RepositoryLogin by passing a SettingManager from its provider to
 * RepositoriesModule.provideLoginRepository. A null result is rejected.
 */
package com.core.di;

import com.core.repository.remote.RepositoryLogin;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLoginRepositoryFactory implements Factory<RepositoryLogin> {
  private final RepositoriesModule module;

  private final Provider<SettingManager> settingManagerProvider;

  public RepositoriesModule_ProvideLoginRepositoryFactory(RepositoriesModule module, Provider<SettingManager> settingManagerProvider) {
    this.module = module;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public RepositoryLogin get() {
    // The SettingManager is fetched on each call. This factory holds no login repository between
    // calls.
    return provideLoginRepository(module, settingManagerProvider.get());
  }

  public static RepositoryLogin provideLoginRepository(RepositoriesModule instance,
      SettingManager settingManager) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(settingManager));
  }
}
