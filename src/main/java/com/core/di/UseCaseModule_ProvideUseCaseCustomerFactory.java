/*
 * Constructs UseCaseCustomer through UseCaseModule.provideUseCaseCustomer from the Application, a
 * SyncAccountManager, the database, Retrofit, a GsonBuilder and the SettingManager. The
 * constructor stores providers only. get() resolves all six in argument order, and the static
 * method turns a null module result into a NullPointerException.
 */
package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCustomer;
import com.core.worker.syncDb.SyncAccountManager;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseCustomerFactory implements Factory<UseCaseCustomer> {
  private final UseCaseModule module;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncAccountManager> accountManagerProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * The module receives a GsonBuilder, not a finished Gson, so the final Gson is produced later,
   * past this factory.
   */
  private final Provider<GsonBuilder> mGsonProvider;

  private final Provider<SettingManager> mSettingProvider;

  public UseCaseModule_ProvideUseCaseCustomerFactory(UseCaseModule module, Provider<Application> mApplicationProvider, Provider<SyncAccountManager> accountManagerProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<Retrofit> mRetrofitProvider, Provider<GsonBuilder> mGsonProvider, Provider<SettingManager> mSettingProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSettingProvider = mSettingProvider;
  }

  @Override
  public UseCaseCustomer get() {
    // Every call repeats the six lookups and the module call; this class keeps no instance between
    // calls.
    return provideUseCaseCustomer(module, mApplicationProvider.get(), accountManagerProvider.get(), mDatabaseProvider.get(), mRetrofitProvider.get(), mGsonProvider.get(), mSettingProvider.get());
  }

  /**
   * Callers that already hold the six instances can use this directly. It forwards them in the
   * same order.
   */
  public static UseCaseCustomer provideUseCaseCustomer(UseCaseModule instance,
      Application mApplication, SyncAccountManager accountManager, AllaNorDatabase mDatabase,
      Retrofit mRetrofit, GsonBuilder mGson, SettingManager mSetting) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseCustomer(mApplication, accountManager, mDatabase, mRetrofit, mGson, mSetting));
  }
}
