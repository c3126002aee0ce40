/*
 * Supplies the UseCaseSiteReport. get() resolves a base path string, a UseCaseFile, a
 * SettingManager, a Retrofit instance and an AllaNorDatabase, then passes all five to
 * SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReport in that order. The constructor and the
 * static create() only keep the providers, so no dependency is built until get() is called. Every
 * call repeats the resolution, with no caching.
 */
package com.allaNor.siteReports.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCaseSiteReport;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SiteReportFeatureModule_ProvideUseCaseSiteReportFactory implements Factory<UseCaseSiteReport> {
  private final Provider<String> basePathProvider;

  private final Provider<UseCaseFile> useCaseFileProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  public SiteReportFeatureModule_ProvideUseCaseSiteReportFactory(
      Provider<String> basePathProvider, Provider<UseCaseFile> useCaseFileProvider,
      Provider<SettingManager> settingManagerProvider, Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider) {
    this.basePathProvider = basePathProvider;
    this.useCaseFileProvider = useCaseFileProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseSiteReport get() {
    // Arguments are evaluated left to right, so basePathProvider is queried first and dbProvider
    // last. A provider that throws stops the call before the module method runs.
    return provideUseCaseSiteReport(basePathProvider.get(), useCaseFileProvider.get(), settingManagerProvider.get(), retrofitProvider.get(), dbProvider.get());
  }

  public static SiteReportFeatureModule_ProvideUseCaseSiteReportFactory create(
      Provider<String> basePathProvider, Provider<UseCaseFile> useCaseFileProvider,
      Provider<SettingManager> settingManagerProvider, Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider) {
    return new SiteReportFeatureModule_ProvideUseCaseSiteReportFactory(basePathProvider, useCaseFileProvider, settingManagerProvider, retrofitProvider, dbProvider);
  }

  public static UseCaseSiteReport provideUseCaseSiteReport(String basePath,
      UseCaseFile useCaseFile, SettingManager settingManager, Retrofit retrofit,
      AllaNorDatabase db) {
    // The module's return value is wrapped in checkNotNullFromProvides, so a null result fails
    // here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReport(basePath, useCaseFile, settingManager, retrofit, db));
  }
}
