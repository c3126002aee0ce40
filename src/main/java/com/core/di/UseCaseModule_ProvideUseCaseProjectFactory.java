package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCaseProject;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseProject. It takes the same inputs as UseCasePlan plus SettingManager.
 */
public final class UseCaseModule_ProvideUseCaseProjectFactory implements Factory<UseCaseProject> {
  public static UseCaseProject provideUseCaseProject(UseCaseModule instance, String accountUrl,
      AllaNorDatabase mDatabase, Retrofit mRetrofit, UseCaseFile mUseCaseFile,
      SettingManager mSetting) {
    // A null module return becomes an immediate NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseProject(accountUrl, mDatabase, mRetrofit, mUseCaseFile, mSetting));
  }
}
