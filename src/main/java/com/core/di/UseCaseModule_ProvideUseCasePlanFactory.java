/*
 * Provides UseCasePlan through UseCaseModule.provideUseCasePlan using an account URL string, the
 * database, Retrofit and a UseCaseFile. All four are resolved from providers at get() time, and
 * the result is checked for null after the module call.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCasePlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCasePlanFactory implements Factory<UseCasePlan> {
  private final UseCaseModule module;

  /**
   * The String is looked up before the other three dependencies. If the account URL provider
   * fails, get() stops before the database or UseCaseFile is touched.
   */
  private final Provider<String> accountUrlProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<UseCaseFile> mUseCaseFileProvider;

  public UseCaseModule_ProvideUseCasePlanFactory(UseCaseModule module, Provider<String> accountUrlProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<Retrofit> mRetrofitProvider, Provider<UseCaseFile> mUseCaseFileProvider) {
    this.module = module;
    this.accountUrlProvider = accountUrlProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mUseCaseFileProvider = mUseCaseFileProvider;
  }

  @Override
  public UseCasePlan get() {
    return provideUseCasePlan(module, accountUrlProvider.get(), mDatabaseProvider.get(), mRetrofitProvider.get(), mUseCaseFileProvider.get());
  }

  public static UseCasePlan provideUseCasePlan(UseCaseModule instance, String accountUrl,
      AllaNorDatabase mDatabase, Retrofit mRetrofit, UseCaseFile mUseCaseFile) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCasePlan(accountUrl, mDatabase, mRetrofit, mUseCaseFile));
  }
}
