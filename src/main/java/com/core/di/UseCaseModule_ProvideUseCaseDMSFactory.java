package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCustomer;
import com.core.useCase.UseCaseDMS;
import com.core.useCase.UseCaseFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseDMS. It requires UseCaseCustomer, so building DMS also builds or
 * reuses a customer use case.
 */
public final class UseCaseModule_ProvideUseCaseDMSFactory implements Factory<UseCaseDMS> {
  public static UseCaseDMS provideUseCaseDMS(UseCaseModule instance, AllaNorDatabase mDatabase,
      Application mApplication, Retrofit mRetrofit, UseCaseFile mUseCaseFile,
      UseCaseCustomer mUseCaseCustomer) {
    // Arguments follow the module method signature. A null return is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseDMS(mDatabase, mApplication, mRetrofit, mUseCaseFile, mUseCaseCustomer));
  }
}
