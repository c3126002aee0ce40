/*
 * Builds the site-report use cases by hand from a shared Room database, a Retrofit instance, a
 * settings manager and other use cases. Each provider pulls the DAOs it needs from the database
 * and passes them by position to an implementation constructor, so the argument order must match
 * that constructor. providePsPdfUseCase takes an already built UseCaseSiteReport, so that one has
 * to be created first and handed in.
 */
package com.core.di

import com.core.api.ApiSiteReport
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseSiteReport
import com.core.useCase.impl.UseCaseSiteReportImpl
import com.lorsarix.ui.SettingManager
import com.allaNor.siteReports.useCases.PSPDFHelperImpl
import com.allaNor.siteReports.useCases.UseCasePsPDF
import com.allaNor.siteReports.useCases.UseCasePsPDFImpl
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets
import com.allaNor.siteReports.useCases.UseCaseSiteReportTicketsImpl
import retrofit2.Retrofit

internal object SiteReportFeatureModule {
    fun provideUseCaseSiteReport(
        basePath: String,
        useCaseFile: UseCaseFile,
        settingManager: SettingManager,
        retrofit: Retrofit,
        db: AllaNorDatabase
    ): UseCaseSiteReport {
        // Retrofit generates the ApiSiteReport implementation from the supplied instance, so that
        // instance's base URL and converters decide where report calls go.
        return UseCaseSiteReportImpl(
            basePath,
           db.daoUser(),
            db.daoProject(),
            useCaseFile,
            retrofit.create(ApiSiteReport::class.java),
            db.daoSiteReport(),
            db.daoReportTicket(),
            settingManager,
            db.daoSiteReportTemplate()
        )
    }

    fun provideUseCaseSiteReportTickets(
        db: AllaNorDatabase,
        settingManager: SettingManager
    ): UseCaseSiteReportTickets =
        UseCaseSiteReportTicketsImpl(
            db.daoTicket(),
            db.daoSiteReport(),
            db.daoSiteReportTemplate(),
            db.daoReportTicket(),
            settingManager
        )

    fun providePsPdfUseCase(
        db: AllaNorDatabase,
        useCaseAssets: UseCaseAssets,
        useCaseSiteReport: UseCaseSiteReport
    ): UseCasePsPDF {
        // A new PSPDFHelperImpl is constructed on every call, so two calls yield two separate
        // helpers.
        return UseCasePsPDFImpl(
            PSPDFHelperImpl(),
            db.daoSiteReport(),
            db.daoCustomer(),
            db.daoReportPhoto(),
            useCaseAssets, useCaseSiteReport
        )
    }
}
