/*
 * Supplies a LocalRepositoryProjects by passing a SettingManager and the shared database, each
 * taken from its provider, to RepositoriesModule.provideLocalRepositoryProject. Every get()
 * resolves both providers and calls the module afresh. The static helper holds the module call and
 * the null check.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryProjects;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryProjectFactory implements Factory<LocalRepositoryProjects> {
  private final RepositoriesModule module;

  /**
   * Provider of the SettingManager that becomes the module's first argument; it is resolved on
   * each get(), not once at construction.
   */
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryProjectFactory(RepositoriesModule module, Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.settingManagerProvider = settingManagerProvider;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositoryProjects get() {
    // The settings provider is resolved first and the database provider second, which matches the
    // order of the module method's parameters.
    return provideLocalRepositoryProject(module, settingManagerProvider.get(), sharedDatabaseProvider.get());
  }

  public static LocalRepositoryProjects provideLocalRepositoryProject(RepositoriesModule instance,
      SettingManager settingManager, AllaNorDatabase sharedDatabase) {
    // A null from the module becomes a NullPointerException here, so consumers can rely on a
    // non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryProject(settingManager, sharedDatabase));
  }
}
