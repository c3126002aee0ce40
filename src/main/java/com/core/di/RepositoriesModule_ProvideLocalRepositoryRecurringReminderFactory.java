/*
 * Supplies LocalRepositoryRecurringReminder from the AllaNorDatabase, using the RepositoriesModule
 * instance passed to the constructor.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryRecurringReminder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryRecurringReminderFactory implements Provider<LocalRepositoryRecurringReminder> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryRecurringReminderFactory(
      RepositoriesModule module, Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryRecurringReminder get() {
    // The database is looked up anew on each call. The module stays the one given at construction.
    return provideLocalRepositoryRecurringReminder(module, databaseProvider.get());
  }

  public static LocalRepositoryRecurringReminder provideLocalRepositoryRecurringReminder(
      RepositoriesModule instance, AllaNorDatabase database) {
    // The module is passed explicitly as the instance. A null result from its method throws
    // NullPointerException, so a reminder repository from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryRecurringReminder(database));
  }
}
