/*
 * Supplies a UseCasePsPDF to the injection graph. get() takes a cache directory File, an
 * AllaNorDatabase and a UseCaseCreateOrUpdateProjectReport from their providers and passes them,
 * in that order, to SiteReportFeatureModule.INSTANCE.providePsPdfUseCase. The factory stores no
 * result, so every get() call resolves all three providers and calls the module again.
 */
package com.allaNor.siteReports.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCreateOrUpdateProjectReport;
import com.allaNor.siteReports.useCases.UseCasePsPDF;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SiteReportFeatureModule_ProvidePsPdfUseCaseFactory implements Factory<UseCasePsPDF> {
  private final Provider<File> cacheDirProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCaseCreateOrUpdateProjectReport> createOrUpdateProjectReportProvider;

  public SiteReportFeatureModule_ProvidePsPdfUseCaseFactory(Provider<File> cacheDirProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseCreateOrUpdateProjectReport> createOrUpdateProjectReportProvider) {
    this.cacheDirProvider = cacheDirProvider;
    this.dbProvider = dbProvider;
    this.createOrUpdateProjectReportProvider = createOrUpdateProjectReportProvider;
  }

  @Override
  public UseCasePsPDF get() {
    // Java evaluates arguments left to right, so the cache directory is obtained before the
    // database and the report use case, and a provider that throws stops the call before the
    // module runs.
    return providePsPdfUseCase(cacheDirProvider.get(), dbProvider.get(), createOrUpdateProjectReportProvider.get());
  }

  public static SiteReportFeatureModule_ProvidePsPdfUseCaseFactory create(
      Provider<File> cacheDirProvider, Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseCreateOrUpdateProjectReport> createOrUpdateProjectReportProvider) {
    return new SiteReportFeatureModule_ProvidePsPdfUseCaseFactory(cacheDirProvider, dbProvider, createOrUpdateProjectReportProvider);
  }

  public static UseCasePsPDF providePsPdfUseCase(File cacheDir, AllaNorDatabase db,
      UseCaseCreateOrUpdateProjectReport createOrUpdateProjectReport) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.providePsPdfUseCase(cacheDir, db, createOrUpdateProjectReport));
  }
}
