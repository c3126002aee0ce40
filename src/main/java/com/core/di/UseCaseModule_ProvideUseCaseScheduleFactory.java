package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.schedule.useCases.UseCaseSchedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseSchedule, which depends only on the database.
 */
public final class UseCaseModule_ProvideUseCaseScheduleFactory implements Factory<UseCaseSchedule> {
  public static UseCaseSchedule provideUseCaseSchedule(UseCaseModule instance,
      AllaNorDatabase mDatabase) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseSchedule(mDatabase));
  }
}
