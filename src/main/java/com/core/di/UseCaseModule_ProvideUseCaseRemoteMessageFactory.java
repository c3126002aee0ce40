/*
 * Provides UseCaseRemoteMessage by passing a GsonBuilder, the SettingManager and the database to
 * UseCaseModule.provideUseCaseRemoteMessage. Each is resolved from its provider inside get().
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseRemoteMessage;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes neither Retrofit nor the Application, so a UseCaseRemoteMessage is built from the
 * GsonBuilder, settings and the database alone.
 */
public final class UseCaseModule_ProvideUseCaseRemoteMessageFactory implements Factory<UseCaseRemoteMessage> {
  private final UseCaseModule module;

  private final Provider<GsonBuilder> mGsonProvider;

  private final Provider<SettingManager> mSettingProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  public UseCaseModule_ProvideUseCaseRemoteMessageFactory(UseCaseModule module, Provider<GsonBuilder> mGsonProvider, Provider<SettingManager> mSettingProvider, Provider<AllaNorDatabase> mDatabaseProvider) {
    this.module = module;
    this.mGsonProvider = mGsonProvider;
    this.mSettingProvider = mSettingProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  @Override
  public UseCaseRemoteMessage get() {
    // The three lookups run in argument order on every call; no instance is kept.
    return provideUseCaseRemoteMessage(module, mGsonProvider.get(), mSettingProvider.get(), mDatabaseProvider.get());
  }

  public static UseCaseRemoteMessage provideUseCaseRemoteMessage(UseCaseModule instance,
      GsonBuilder mGson, SettingManager mSetting, AllaNorDatabase mDatabase) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseRemoteMessage(mGson, mSetting, mDatabase));
  }
}
