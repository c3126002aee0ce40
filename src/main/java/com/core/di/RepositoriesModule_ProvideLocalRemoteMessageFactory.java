/*
 * Provides the local remote-message repository by calling provideLocalRemoteMessage on a specific
 * RepositoriesModule instance with the database. The feature-module factories call a shared
 * INSTANCE; this one holds the module object it was given, so the static method takes that
 * instance as its first argument.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryRemoteMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRemoteMessageFactory implements Factory<LocalRepositoryRemoteMessage> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRemoteMessageFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryRemoteMessage get() {
    return provideLocalRemoteMessage(module, databaseProvider.get());
  }

  public static LocalRepositoryRemoteMessage provideLocalRemoteMessage(RepositoriesModule instance,
      AllaNorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRemoteMessage(database));
  }
}
