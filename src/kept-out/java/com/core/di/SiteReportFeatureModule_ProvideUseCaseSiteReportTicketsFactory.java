/*
 * Builds a UseCaseSiteReportTickets from the database and the settings manager by calling the
 * static SiteReportFeatureModule.INSTANCE on every get(), without caching the result.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteReportFeatureModule_ProvideUseCaseSiteReportTicketsFactory implements Provider<UseCaseSiteReportTickets> {
    private final Provider<AllaNorDatabase> dbProvider;

    private final Provider<SettingManager> settingManagerProvider;

    public SiteReportFeatureModule_ProvideUseCaseSiteReportTicketsFactory(Provider<AllaNorDatabase> dbProvider, Provider<SettingManager> settingManagerProvider) {
        this.dbProvider = dbProvider;
        this.settingManagerProvider = settingManagerProvider;
    }

    @Override
    public UseCaseSiteReportTickets get() {
        // Both providers are asked on every call, database first; the static method below then
        // rejects a null result with a NullPointerException.
        return provideUseCaseSiteReportTickets(dbProvider.get(), settingManagerProvider.get());
    }

    /**
     * Static variant for callers that already hold both objects.
     */
    public static UseCaseSiteReportTickets provideUseCaseSiteReportTickets(AllaNorDatabase db, SettingManager settingManager) {
        return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReportTickets(db, settingManager));
    }
}
