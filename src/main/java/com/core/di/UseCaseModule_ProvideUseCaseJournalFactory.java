/*
 * Creates UseCaseJournal through UseCaseModule.provideUseCaseJournal from Retrofit, an account URL
 * string, the database and the SettingManager. Each is looked up from its provider when get() is
 * called, and a null result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseJournal;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseJournalFactory implements Factory<UseCaseJournal> {
  private final UseCaseModule module;

  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * The account URL is a String taken from its provider again on every get(), so each new
   * UseCaseJournal receives the value current at that call.
   */
  private final Provider<String> mAccountUrlProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<SettingManager> mSettingProvider;

  public UseCaseModule_ProvideUseCaseJournalFactory(UseCaseModule module, Provider<Retrofit> mRetrofitProvider, Provider<String> mAccountUrlProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<SettingManager> mSettingProvider) {
    this.module = module;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mAccountUrlProvider = mAccountUrlProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mSettingProvider = mSettingProvider;
  }

  @Override
  public UseCaseJournal get() {
    return provideUseCaseJournal(module, mRetrofitProvider.get(), mAccountUrlProvider.get(), mDatabaseProvider.get(), mSettingProvider.get());
  }

  /**
   * Can be called directly with existing instances; it forwards them unchanged to the module.
   */
  public static UseCaseJournal provideUseCaseJournal(UseCaseModule instance, Retrofit mRetrofit,
      String mAccountUrl, AllaNorDatabase mDatabase, SettingManager mSetting) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseJournal(mRetrofit, mAccountUrl, mDatabase, mSetting));
  }
}
