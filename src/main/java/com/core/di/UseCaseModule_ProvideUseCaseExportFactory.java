/*
 * Supplies UseCaseExportPdf, obtained from UseCaseModule.provideUseCaseExport, from Retrofit, the
 * database, a GsonBuilder, a UseCaseFile and the SettingManager. The dependencies are fetched only
 * inside get(), in argument order, and a null module result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseExportPdf;
import com.core.useCase.UseCaseFile;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The type produced is UseCaseExportPdf, although the provide method is named
 * provideUseCaseExport. Dagger binds by return type, so consumers request UseCaseExportPdf.
 */
public final class UseCaseModule_ProvideUseCaseExportFactory implements Factory<UseCaseExportPdf> {
  private final UseCaseModule module;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<GsonBuilder> mGsonProvider;

  private final Provider<UseCaseFile> mUseCaseFileProvider;

  private final Provider<SettingManager> mSettingProvider;

  public UseCaseModule_ProvideUseCaseExportFactory(UseCaseModule module, Provider<Retrofit> mRetrofitProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<GsonBuilder> mGsonProvider, Provider<UseCaseFile> mUseCaseFileProvider, Provider<SettingManager> mSettingProvider) {
    this.module = module;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mGsonProvider = mGsonProvider;
    this.mUseCaseFileProvider = mUseCaseFileProvider;
    this.mSettingProvider = mSettingProvider;
  }

  @Override
  public UseCaseExportPdf get() {
    // Each call fetches five dependencies and calls the module again; nothing is kept between
    // calls.
    return provideUseCaseExport(module, mRetrofitProvider.get(), mDatabaseProvider.get(), mGsonProvider.get(), mUseCaseFileProvider.get(), mSettingProvider.get());
  }

  public static UseCaseExportPdf provideUseCaseExport(UseCaseModule instance, Retrofit mRetrofit,
      AllaNorDatabase mDatabase, GsonBuilder mGson, UseCaseFile mUseCaseFile,
      SettingManager mSetting) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseExport(mRetrofit, mDatabase, mGson, mUseCaseFile, mSetting));
  }
}
