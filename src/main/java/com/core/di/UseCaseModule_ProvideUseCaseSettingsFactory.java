package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCasePushNotification;
import com.core.useCase.UseCaseSettings;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseSettings. It depends on UseCasePushNotification, so it also pulls in
 * the project and asset use cases behind it.
 */
public final class UseCaseModule_ProvideUseCaseSettingsFactory implements Factory<UseCaseSettings> {
  public static UseCaseSettings provideUseCaseSettings(UseCaseModule instance,
      AllaNorDatabase mDatabase, Retrofit mRetrofit, SettingManager mSetting,
      UseCaseFile mUseCaseFile, UseCasePushNotification mUseCasePushNotification) {
    // A null module result is rejected immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseSettings(mDatabase, mRetrofit, mSetting, mUseCaseFile, mUseCasePushNotification));
  }
}
