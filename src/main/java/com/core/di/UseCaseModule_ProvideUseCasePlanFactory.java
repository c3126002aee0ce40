package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCasePlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCasePlan. It takes the account URL String plus the database, Retrofit and
 * file use case.
 */
public final class UseCaseModule_ProvideUseCasePlanFactory implements Factory<UseCasePlan> {
  public static UseCasePlan provideUseCasePlan(UseCaseModule instance, String accountUrl,
      AllaNorDatabase mDatabase, Retrofit mRetrofit, UseCaseFile mUseCaseFile) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCasePlan(accountUrl, mDatabase, mRetrofit, mUseCaseFile));
  }
}
