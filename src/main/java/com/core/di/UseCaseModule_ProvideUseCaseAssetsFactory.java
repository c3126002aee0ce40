/*
 * Creates UseCaseAssets through UseCaseModule.provideUseCaseAssets from the Application, Retrofit,
 * the database, a UseCaseSiteReport, a UseCaseFile and the SettingManager. Nothing is resolved at
 * construction. get() pulls all six dependencies in argument order, and the static method rejects
 * a null result.
 */
package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCaseSiteReport;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseAssetsFactory implements Factory<UseCaseAssets> {
  private final UseCaseModule module;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  /**
   * Two of the inputs are use cases themselves. A call to get() may therefore first build a
   * UseCaseSiteReport and a UseCaseFile through their own providers before the module method runs.
   */
  private final Provider<UseCaseSiteReport> mUseCaseSiteReportProvider;

  private final Provider<UseCaseFile> mUseCaseFileProvider;

  private final Provider<SettingManager> mSettingProvider;

  public UseCaseModule_ProvideUseCaseAssetsFactory(UseCaseModule module, Provider<Application> mApplicationProvider, Provider<Retrofit> mRetrofitProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<UseCaseSiteReport> mUseCaseSiteReportProvider, Provider<UseCaseFile> mUseCaseFileProvider, Provider<SettingManager> mSettingProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mUseCaseSiteReportProvider = mUseCaseSiteReportProvider;
    this.mUseCaseFileProvider = mUseCaseFileProvider;
    this.mSettingProvider = mSettingProvider;
  }

  @Override
  public UseCaseAssets get() {
    // Nothing is cached: every call repeats all six lookups and the module call.
    return provideUseCaseAssets(module, mApplicationProvider.get(), mRetrofitProvider.get(), mDatabaseProvider.get(), mUseCaseSiteReportProvider.get(), mUseCaseFileProvider.get(), mSettingProvider.get());
  }

  public static UseCaseAssets provideUseCaseAssets(UseCaseModule instance, Application mApplication,
      Retrofit mRetrofit, AllaNorDatabase mDatabase, UseCaseSiteReport mUseCaseSiteReport,
      UseCaseFile mUseCaseFile, SettingManager mSetting) {
    // Can be called with instances already in hand. It passes them to the module in the same
    // order.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseAssets(mApplication, mRetrofit, mDatabase, mUseCaseSiteReport, mUseCaseFile, mSetting));
  }
}
