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

/**
 * Provider of RepositorySiteReports, backed by the RepositoryCore module instance passed to the
 * static method.
 */
public final class RepositoryCore_ProvideRepositorySiteReportFactory implements Provider<RepositorySiteReports> {
    /**
     * Order must match RepositoryCore.provideRepositorySiteReport. Both the network side
     * (Retrofit, ApiDownload) and the three local site report stores are required.
     */
    public static RepositorySiteReports provideRepositorySiteReport(RepositoryCore instance, FileHelper fileHelper, Application application, Retrofit retrofit, ApiDownload apiDownload, SettingManager settingManager, LocalRepositorySiteReport localRepositorySiteReport, LocalRepositorySiteReportTemplate localRepositorySiteReportTemplate, LocalRepositorySiteReportPhoto localRepositorySiteReportPhoto) {
        // A null result from the module throws NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideRepositorySiteReport(fileHelper, application, retrofit, apiDownload, settingManager, localRepositorySiteReport, localRepositorySiteReportTemplate, localRepositorySiteReportPhoto));
    }
}
