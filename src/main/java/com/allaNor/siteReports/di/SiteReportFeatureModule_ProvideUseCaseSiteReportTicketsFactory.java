/*
 * Supplies a UseCaseSiteReportTickets from a Retrofit instance, an AllaNorDatabase and a
 * SettingManager. get() resolves them from their providers and forwards them to
 * SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReportTickets. No instance is cached, so each
 * get() call runs the module method again.
 */
package com.allaNor.siteReports.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SiteReportFeatureModule_ProvideUseCaseSiteReportTicketsFactory implements Factory<UseCaseSiteReportTickets> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public SiteReportFeatureModule_ProvideUseCaseSiteReportTicketsFactory(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> dbProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public UseCaseSiteReportTickets get() {
    return provideUseCaseSiteReportTickets(retrofitProvider.get(), dbProvider.get(), settingManagerProvider.get());
  }

  /**
   * This static entry point only wraps the three providers in a new factory, and none of them is
   * queried until get() is called.
   */
  public static SiteReportFeatureModule_ProvideUseCaseSiteReportTicketsFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> dbProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new SiteReportFeatureModule_ProvideUseCaseSiteReportTicketsFactory(retrofitProvider, dbProvider, settingManagerProvider);
  }

  public static UseCaseSiteReportTickets provideUseCaseSiteReportTickets(Retrofit retrofit,
      AllaNorDatabase db, SettingManager settingManager) {
    // A null returned by the module is rejected here with a NullPointerException instead of
    // reaching the injected class.
    return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReportTickets(retrofit, db, settingManager));
  }
}
