/*
 * Supplies a UseCaseProjectReportPermissionState built from the database alone. get() takes an
 * AllaNorDatabase from its single provider and passes it to the module's
 * provideUseCaseProjectReportPermissionState, and no instance is kept between calls.
 */
package com.allaNor.siteReports.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.siteReports.useCases.UseCaseProjectReportPermissionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteReportFeatureModule_ProvideUseCaseProjectReportPermissionStateFactory implements Factory<UseCaseProjectReportPermissionState> {
  private final Provider<AllaNorDatabase> dbProvider;

  public SiteReportFeatureModule_ProvideUseCaseProjectReportPermissionStateFactory(
      Provider<AllaNorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseProjectReportPermissionState get() {
    return provideUseCaseProjectReportPermissionState(dbProvider.get());
  }

  public static SiteReportFeatureModule_ProvideUseCaseProjectReportPermissionStateFactory create(
      Provider<AllaNorDatabase> dbProvider) {
    return new SiteReportFeatureModule_ProvideUseCaseProjectReportPermissionStateFactory(dbProvider);
  }

  public static UseCaseProjectReportPermissionState provideUseCaseProjectReportPermissionState(
      AllaNorDatabase db) {
    // A null from the module method becomes a NullPointerException here, so it does not reach the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.provideUseCaseProjectReportPermissionState(db));
  }
}
