/*
 * Provides UseCaseDMS by calling UseCaseModule.provideUseCaseDMS with the database, the
 * Application, Retrofit, a UseCaseFile and a UseCaseCustomer, all taken from providers when get()
 * runs. The result goes through a not-null check before it is returned.
 */
package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCustomer;
import com.core.useCase.UseCaseDMS;
import com.core.useCase.UseCaseFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseDMSFactory implements Factory<UseCaseDMS> {
  private final UseCaseModule module;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<UseCaseFile> mUseCaseFileProvider;

  /**
   * Resolved last, after UseCaseFile. If building either of these two use cases throws, get()
   * fails before the module method is called.
   */
  private final Provider<UseCaseCustomer> mUseCaseCustomerProvider;

  public UseCaseModule_ProvideUseCaseDMSFactory(UseCaseModule module, Provider<AllaNorDatabase> mDatabaseProvider, Provider<Application> mApplicationProvider, Provider<Retrofit> mRetrofitProvider, Provider<UseCaseFile> mUseCaseFileProvider, Provider<UseCaseCustomer> mUseCaseCustomerProvider) {
    this.module = module;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mUseCaseFileProvider = mUseCaseFileProvider;
    this.mUseCaseCustomerProvider = mUseCaseCustomerProvider;
  }

  @Override
  public UseCaseDMS get() {
    return provideUseCaseDMS(module, mDatabaseProvider.get(), mApplicationProvider.get(), mRetrofitProvider.get(), mUseCaseFileProvider.get(), mUseCaseCustomerProvider.get());
  }

  /**
   * Arguments reach the module method in the order they are received here, and a null result
   * triggers NullPointerException.
   */
  public static UseCaseDMS provideUseCaseDMS(UseCaseModule instance, AllaNorDatabase mDatabase,
      Application mApplication, Retrofit mRetrofit, UseCaseFile mUseCaseFile,
      UseCaseCustomer mUseCaseCustomer) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseDMS(mDatabase, mApplication, mRetrofit, mUseCaseFile, mUseCaseCustomer));
  }
}
