package com.core.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of UseCaseSiteReportTickets built from the database and settings through the singleton
 * module INSTANCE.
 */
public final class SiteReportFeatureModule_ProvideUseCaseSiteReportTicketsFactory implements Provider<UseCaseSiteReportTickets> {
    public static UseCaseSiteReportTickets provideUseCaseSiteReportTickets(AllaNorDatabase db, SettingManager settingManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReportTickets(db, settingManager));
    }
}
