/*
 * Builds a RepositorySiteReports on each get() call. It asks eight providers for a file helper,
 * the Application, a Retrofit instance, an ApiDownload, the settings manager and three site-report
 * local repositories, then hands them with the stored RepositoryCore module to its
 * provideRepositorySiteReport method. Nothing is cached here, and a null result from the module
 * becomes an exception.
 */
package com.core.di;

import android.app.Application;

import com.core.api.ApiDownload;
import com.core.repository.local.LocalRepositorySiteReportPhoto;
import com.core.utils.helper.FileHelper;
import com.lorsarix.ui.SettingManager;
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReport;
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate;
import com.allaNor.siteReports.repository.remote.RepositorySiteReports;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryCore_ProvideRepositorySiteReportFactory implements Provider<RepositorySiteReports> {
    private final RepositoryCore module;
    private final Provider<FileHelper> fileHelperProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<ApiDownload> apiDownloadProvider;
    private final Provider<SettingManager> settingManagerProvider;
    private final Provider<LocalRepositorySiteReport> localRepositorySiteReportProvider;
    private final Provider<LocalRepositorySiteReportTemplate> localRepositorySiteReportTemplateProvider;
    private final Provider<LocalRepositorySiteReportPhoto> localRepositorySiteReportPhotoProvider;

    /**
     * Keeps the module and the providers as given; no provider is called and nothing is
     * null-checked until get() runs.
     */
    public RepositoryCore_ProvideRepositorySiteReportFactory(RepositoryCore module, Provider<FileHelper> fileHelperProvider, Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider, Provider<ApiDownload> apiDownloadProvider, Provider<SettingManager> settingManagerProvider, Provider<LocalRepositorySiteReport> localRepositorySiteReportProvider, Provider<LocalRepositorySiteReportTemplate> localRepositorySiteReportTemplateProvider, Provider<LocalRepositorySiteReportPhoto> localRepositorySiteReportPhotoProvider) {
        this.module = module;
        this.fileHelperProvider = fileHelperProvider;
        this.applicationProvider = applicationProvider;
        this.retrofitProvider = retrofitProvider;
        this.apiDownloadProvider = apiDownloadProvider;
        this.settingManagerProvider = settingManagerProvider;
        this.localRepositorySiteReportProvider = localRepositorySiteReportProvider;
        this.localRepositorySiteReportTemplateProvider = localRepositorySiteReportTemplateProvider;
        this.localRepositorySiteReportPhotoProvider = localRepositorySiteReportPhotoProvider;
    }

    @Override
    public RepositorySiteReports get() {
        // Arguments are fetched left to right, so the file helper is requested first and the
        // site-report photo repository last. An exception from any provider stops the remaining
        // lookups and the module call.
        return provideRepositorySiteReport(module, fileHelperProvider.get(), applicationProvider.get(), retrofitProvider.get(), apiDownloadProvider.get(), settingManagerProvider.get(), localRepositorySiteReportProvider.get(), localRepositorySiteReportTemplateProvider.get(), localRepositorySiteReportPhotoProvider.get());
    }

    /**
     * Static form for callers that already hold the eight objects: it calls the module method
     * directly and applies the same non-null check, so the result is never null.
     */
    public static RepositorySiteReports provideRepositorySiteReport(RepositoryCore instance, FileHelper fileHelper, Application application, Retrofit retrofit, ApiDownload apiDownload, SettingManager settingManager, LocalRepositorySiteReport localRepositorySiteReport, LocalRepositorySiteReportTemplate localRepositorySiteReportTemplate, LocalRepositorySiteReportPhoto localRepositorySiteReportPhoto) {
        // The module instance must be non-null; a null one throws NullPointerException here,
        // before provideRepositorySiteReport runs.
        return Preconditions.checkNotNullFromProvides(instance.provideRepositorySiteReport(fileHelper, application, retrofit, apiDownload, settingManager, localRepositorySiteReport, localRepositorySiteReportTemplate, localRepositorySiteReportPhoto));
    }
}
