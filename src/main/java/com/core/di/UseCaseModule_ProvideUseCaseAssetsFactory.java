package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCaseSiteReport;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseAssets. Its graph needs UseCaseSiteReport and UseCaseFile resolved
 * first, so those must be bindable wherever assets are injected.
 */
public final class UseCaseModule_ProvideUseCaseAssetsFactory implements Factory<UseCaseAssets> {
  public static UseCaseAssets provideUseCaseAssets(UseCaseModule instance, Application mApplication,
      Retrofit mRetrofit, AllaNorDatabase mDatabase, UseCaseSiteReport mUseCaseSiteReport,
      UseCaseFile mUseCaseFile, SettingManager mSetting) {
    // Arguments are forwarded in the module method's order. A null return is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseAssets(mApplication, mRetrofit, mDatabase, mUseCaseSiteReport, mUseCaseFile, mSetting));
  }
}
