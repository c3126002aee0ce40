/*
 * Supplies the LorsaRixDatabaseHelper by calling provideDatabaseHelper on a held RepositoryCore
 * with the Application.
 */
package com.core.di;

import android.app.Application;

import com.core.db.oldDatabase.LorsaRixDatabaseHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvideDatabaseHelperFactory implements Provider<LorsaRixDatabaseHelper> {
  private final RepositoryCore module;

  private final Provider<Application> applicationProvider;

  public RepositoryCore_ProvideDatabaseHelperFactory(RepositoryCore module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LorsaRixDatabaseHelper get() {
    // Each call asks the module again. Whether the same helper object comes back depends on that
    // module.
    return provideDatabaseHelper(module, applicationProvider.get());
  }

  public static LorsaRixDatabaseHelper provideDatabaseHelper(RepositoryCore instance,
      Application application) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper(application));
  }
}
