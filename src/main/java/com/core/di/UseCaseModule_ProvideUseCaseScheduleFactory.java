/*
 * Supplies UseCaseSchedule from the schedule package by calling
 * UseCaseModule.provideUseCaseSchedule with the database. The database is resolved from its
 * provider on every get(), and a null result throws NullPointerException.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.schedule.useCases.UseCaseSchedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUseCaseScheduleFactory implements Factory<UseCaseSchedule> {
  private final UseCaseModule module;

  /**
   * The database is the only dependency, so each get() makes a single lookup before the module
   * call.
   */
  private final Provider<AllaNorDatabase> mDatabaseProvider;

  public UseCaseModule_ProvideUseCaseScheduleFactory(UseCaseModule module, Provider<AllaNorDatabase> mDatabaseProvider) {
    this.module = module;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  @Override
  public UseCaseSchedule get() {
    return provideUseCaseSchedule(module, mDatabaseProvider.get());
  }

  public static UseCaseSchedule provideUseCaseSchedule(UseCaseModule instance,
      AllaNorDatabase mDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseSchedule(mDatabase));
  }
}
