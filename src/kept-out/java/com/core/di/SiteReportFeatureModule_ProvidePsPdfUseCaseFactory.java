/*
 * Creates a UseCasePsPDF on demand from the database, the assets use case and the site-report use
 * case, calling providePsPdfUseCase on the static SiteReportFeatureModule.INSTANCE.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseSiteReport;
import com.allaNor.siteReports.useCases.UseCasePsPDF;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteReportFeatureModule_ProvidePsPdfUseCaseFactory implements Provider<UseCasePsPDF> {
    private final Provider<AllaNorDatabase> dbProvider;

    private final Provider<UseCaseAssets> useCaseAssetsProvider;

    private final Provider<UseCaseSiteReport> useCaseSiteReportProvider;

    /**
     * No module parameter is taken, because the module method is reached through the static
     * INSTANCE field; only the three providers are stored.
     */
    public SiteReportFeatureModule_ProvidePsPdfUseCaseFactory(Provider<AllaNorDatabase> dbProvider, Provider<UseCaseAssets> useCaseAssetsProvider, Provider<UseCaseSiteReport> useCaseSiteReportProvider) {
        this.dbProvider = dbProvider;
        this.useCaseAssetsProvider = useCaseAssetsProvider;
        this.useCaseSiteReportProvider = useCaseSiteReportProvider;
    }

    @Override
    public UseCasePsPDF get() {
        return providePsPdfUseCase(dbProvider.get(), useCaseAssetsProvider.get(), useCaseSiteReportProvider.get());
    }

    public static UseCasePsPDF providePsPdfUseCase(AllaNorDatabase db, UseCaseAssets useCaseAssets, UseCaseSiteReport useCaseSiteReport) {
        // A null return from the module method is turned into a NullPointerException here, so
        // get() never yields null.
        return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.providePsPdfUseCase(db, useCaseAssets, useCaseSiteReport));
    }
}
