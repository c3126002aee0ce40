/*
 * Supplies a UseCaseSiteReport by gathering a path string, the file use case, the settings
 * manager, a Retrofit instance and the database from their providers. These are passed to
 * SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReport, and each get() repeats both the
 * lookups and the module call.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCaseSiteReport;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SiteReportFeatureModule_ProvideUseCaseSiteReportFactory implements Provider<UseCaseSiteReport> {
    /**
     * Provider of a plain String that is passed first, as newPath. The String type alone does not
     * identify the value, so which string arrives is fixed by whoever constructs this factory.
     */
    private final Provider<String> newPathProvider;

    private final Provider<UseCaseFile> useCaseFileProvider;

    private final Provider<SettingManager> settingManagerProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<AllaNorDatabase> dbProvider;

    public SiteReportFeatureModule_ProvideUseCaseSiteReportFactory(Provider<String> newPathProvider, Provider<UseCaseFile> useCaseFileProvider, Provider<SettingManager> settingManagerProvider, Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> dbProvider) {
        this.newPathProvider = newPathProvider;
        this.useCaseFileProvider = useCaseFileProvider;
        this.settingManagerProvider = settingManagerProvider;
        this.retrofitProvider = retrofitProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public UseCaseSiteReport get() {
        // Evaluation follows the argument list, so the path is fetched first and the database
        // last; a null module result throws instead of being returned.
        return provideUseCaseSiteReport(newPathProvider.get(), useCaseFileProvider.get(), settingManagerProvider.get(), retrofitProvider.get(), dbProvider.get());
    }

    public static UseCaseSiteReport provideUseCaseSiteReport(String newPath, UseCaseFile useCaseFile, SettingManager settingManager, Retrofit retrofit, AllaNorDatabase db) {
        return Preconditions.checkNotNullFromProvides(SiteReportFeatureModule.INSTANCE.provideUseCaseSiteReport(newPath, useCaseFile, settingManager, retrofit, db));
    }
}
