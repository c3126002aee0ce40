package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseExportPdf;
import com.core.useCase.UseCaseFile;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseExportPdf. The method is named provideUseCaseExport, but the bound
 * type is UseCaseExportPdf.
 */
public final class UseCaseModule_ProvideUseCaseExportFactory implements Factory<UseCaseExportPdf> {
  public static UseCaseExportPdf provideUseCaseExport(UseCaseModule instance, Retrofit mRetrofit,
      AllaNorDatabase mDatabase, GsonBuilder mGson, UseCaseFile mUseCaseFile,
      SettingManager mSetting) {
    // A null result from the module throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseExport(mRetrofit, mDatabase, mGson, mUseCaseFile, mSetting));
  }
}
