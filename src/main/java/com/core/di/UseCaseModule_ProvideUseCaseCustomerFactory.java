package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCustomer;
import com.core.worker.syncDb.SyncAccountManager;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseCustomer. It combines the Application, the sync account manager,
 * database, Retrofit, Gson builder and settings.
 */
public final class UseCaseModule_ProvideUseCaseCustomerFactory implements Factory<UseCaseCustomer> {
  public static UseCaseCustomer provideUseCaseCustomer(UseCaseModule instance,
      Application mApplication, SyncAccountManager accountManager, AllaNorDatabase mDatabase,
      Retrofit mRetrofit, GsonBuilder mGson, SettingManager mSetting) {
    // checkNotNullFromProvides turns a null module return into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseCustomer(mApplication, accountManager, mDatabase, mRetrofit, mGson, mSetting));
  }
}
