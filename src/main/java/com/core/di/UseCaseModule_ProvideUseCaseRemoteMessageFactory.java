package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseRemoteMessage;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseRemoteMessage. It uses the Gson builder, settings and database, with
 * no network client.
 */
public final class UseCaseModule_ProvideUseCaseRemoteMessageFactory implements Factory<UseCaseRemoteMessage> {
  public static UseCaseRemoteMessage provideUseCaseRemoteMessage(UseCaseModule instance,
      GsonBuilder mGson, SettingManager mSetting, AllaNorDatabase mDatabase) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseRemoteMessage(mGson, mSetting, mDatabase));
  }
}
