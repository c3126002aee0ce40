package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCaseSiteReport;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provider of UseCaseSiteReport taking a plain String path alongside the database, network and
 * settings dependencies.
 */
public final class SiteReportFeatureModule_ProvideUseCaseSiteReportFactory implements Provider<UseCaseSiteReport> {
    /**
     * newPath is an unqualified String here, so its source is fixed by the binding, not by this
     * method.
     */
    public static UseCaseSiteReport provideUseCaseSiteReport(String newPath, UseCaseFile useCaseFile, SettingManager settingManager, Retrofit retrofit, AllaNorDatabase db) {
        // Throws NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReport(newPath, useCaseFile, settingManager, retrofit, db));
    }
}
