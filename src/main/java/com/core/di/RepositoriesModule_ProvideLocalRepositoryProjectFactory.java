package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryProjects;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositoryProjects, built from the setting manager and the shared database.
 */
public final class RepositoriesModule_ProvideLocalRepositoryProjectFactory implements Factory<LocalRepositoryProjects> {
  public static LocalRepositoryProjects provideLocalRepositoryProject(RepositoriesModule instance,
      SettingManager settingManager, AllaNorDatabase sharedDatabase) {
    // The module method must not return null; checkNotNullFromProvides throws NullPointerException
    // if it does.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryProject(settingManager, sharedDatabase));
  }
}
