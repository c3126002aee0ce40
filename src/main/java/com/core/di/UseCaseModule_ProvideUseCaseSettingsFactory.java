/*
 * Creates UseCaseSettings through UseCaseModule.provideUseCaseSettings from the database,
 * Retrofit, the SettingManager, a UseCaseFile and a UseCasePushNotification. get() fetches all
 * five from their providers in that order and passes them on. The static method then rejects a
 * null module result.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCasePushNotification;
import com.core.useCase.UseCaseSettings;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseSettingsFactory implements Factory<UseCaseSettings> {
  private final UseCaseModule module;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<SettingManager> mSettingProvider;

  private final Provider<UseCaseFile> mUseCaseFileProvider;

  /**
   * Fetched last, after UseCaseFile. Both use cases are built through their own providers within
   * this factory's get(), so a failure in either stops UseCaseSettings from being built.
   */
  private final Provider<UseCasePushNotification> mUseCasePushNotificationProvider;

  public UseCaseModule_ProvideUseCaseSettingsFactory(UseCaseModule module, Provider<AllaNorDatabase> mDatabaseProvider, Provider<Retrofit> mRetrofitProvider, Provider<SettingManager> mSettingProvider, Provider<UseCaseFile> mUseCaseFileProvider, Provider<UseCasePushNotification> mUseCasePushNotificationProvider) {
    this.module = module;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mSettingProvider = mSettingProvider;
    this.mUseCaseFileProvider = mUseCaseFileProvider;
    this.mUseCasePushNotificationProvider = mUseCasePushNotificationProvider;
  }

  @Override
  public UseCaseSettings get() {
    return provideUseCaseSettings(module, mDatabaseProvider.get(), mRetrofitProvider.get(), mSettingProvider.get(), mUseCaseFileProvider.get(), mUseCasePushNotificationProvider.get());
  }

  /**
   * Callers that hold all five instances can call this directly and skip the providers.
   */
  public static UseCaseSettings provideUseCaseSettings(UseCaseModule instance,
      AllaNorDatabase mDatabase, Retrofit mRetrofit, SettingManager mSetting,
      UseCaseFile mUseCaseFile, UseCasePushNotification mUseCasePushNotification) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseSettings(mDatabase, mRetrofit, mSetting, mUseCaseFile, mUseCasePushNotification));
  }
}
