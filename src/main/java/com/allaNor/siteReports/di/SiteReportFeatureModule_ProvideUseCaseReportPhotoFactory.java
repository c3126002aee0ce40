/*
 * Supplies a UseCaseReportPhoto. get() collects a path string, a Retrofit instance, an
 * AllaNorDatabase and a UseCaseFile from four providers and passes them to
 * SiteReportFeatureModule.INSTANCE.provideUseCaseReportPhoto. create() and the constructor only
 * store the providers. Nothing is resolved until get() runs, and each get() resolves all four
 * again.
 */
package com.allaNor.siteReports.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.allaNor.siteReports.useCases.UseCaseReportPhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SiteReportFeatureModule_ProvideUseCaseReportPhotoFactory implements Factory<UseCaseReportPhoto> {
  /**
   * Whatever String this provider yields is passed unchanged to the module as its first argument.
   */
  private final Provider<String> pathProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCaseFile> useCaseFileProvider;

  public SiteReportFeatureModule_ProvideUseCaseReportPhotoFactory(Provider<String> pathProvider,
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseFile> useCaseFileProvider) {
    this.pathProvider = pathProvider;
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
    this.useCaseFileProvider = useCaseFileProvider;
  }

  @Override
  public UseCaseReportPhoto get() {
    return provideUseCaseReportPhoto(pathProvider.get(), retrofitProvider.get(), dbProvider.get(), useCaseFileProvider.get());
  }

  public static SiteReportFeatureModule_ProvideUseCaseReportPhotoFactory create(
      Provider<String> pathProvider, Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider, Provider<UseCaseFile> useCaseFileProvider) {
    return new SiteReportFeatureModule_ProvideUseCaseReportPhotoFactory(pathProvider, retrofitProvider, dbProvider, useCaseFileProvider);
  }

  public static UseCaseReportPhoto provideUseCaseReportPhoto(String path, Retrofit retrofit,
      AllaNorDatabase db, UseCaseFile useCaseFile) {
    // The module's result goes through checkNotNullFromProvides, which throws on null.
    return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.provideUseCaseReportPhoto(path, retrofit, db, useCaseFile));
  }
}
