/*
 * Provides the site-report feature's use cases to Hilt's singleton component. Each implementation
 * is built from DAOs taken from the shared AllaNorDatabase, an ApiSiteReport created from the
 * injected Retrofit instance, and helpers such as UseCaseFile and SettingManager. None of the
 * providers has a scope annotation, so Dagger calls a provider again on every injection and builds
 * a new use case each time. The String parameters carry no qualifier, so they all resolve to the
 * same unqualified String binding in the graph.
 */
package com.allaNor.siteReports.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.core.api.ApiSiteReport
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseCreateOrUpdateProjectReport
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseSiteReport
import com.core.useCase.impl.UseCaseSiteReportImpl
import com.lorsarix.ui.SettingManager
import com.allaNor.siteReports.useCases.PSPDFHelperImpl
import com.allaNor.siteReports.useCases.UseCaseProjectReportPermissionState
import com.allaNor.siteReports.useCases.UseCaseProjectReportPermissionStateImpl
import com.allaNor.siteReports.useCases.UseCasePsPDF
import com.allaNor.siteReports.useCases.UseCasePsPDFImpl
import com.allaNor.siteReports.useCases.UseCaseReportPhoto
import com.allaNor.siteReports.useCases.UseCaseReportPhotoImpl
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets
import com.allaNor.siteReports.useCases.UseCaseSiteReportTicketsImpl
import java.io.File
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SiteReportFeatureModule {

    /**
     * Takes the widest set of dependencies here: user, project, report, photo, ticket and template
     * DAOs, file handling rooted at basePath, settings and the remote API.
     */
    @Provides
    fun provideUseCaseSiteReport(
        basePath: String,
        useCaseFile: UseCaseFile,
        settingManager: SettingManager,
        retrofit: Retrofit,
        db: AllaNorDatabase,
    ): UseCaseSiteReport = UseCaseSiteReportImpl(
        basePath = basePath,
        daoUser = db.daoUser(),
        daoProject = db.daoProject(),
        useCaseFile = useCaseFile,
        apiSiteReport = retrofit.create(ApiSiteReport::class.java),
        daoSiteReport = db.daoSiteReport(),
        daoReportPhoto = db.daoReportPhoto(),
        daoReportTicket = db.daoReportTicket(),
        settingManager = settingManager,
        daoSiteReportTemplate = db.daoSiteReportTemplate(),
    )

    /**
     * The site-report DAO is passed under the name daoReport. The report-ticket DAO is passed as
     * well, so this use case reads both the ticket table and the report links.
     */
    @Provides
    fun provideUseCaseSiteReportTickets(
        retrofit: Retrofit, db: AllaNorDatabase, settingManager: SettingManager
    ): UseCaseSiteReportTickets = UseCaseSiteReportTicketsImpl(
        apiSiteReport = retrofit.create(ApiSiteReport::class.java),
        daoTicket = db.daoTicket(),
        daoProject = db.daoProject(),
        daoReport = db.daoSiteReport(),
        settingManager = settingManager,
        daoReportTicket = db.daoReportTicket()
    )

    /**
     * PSPDFHelperImpl is constructed inline, not injected, so each UseCasePsPDF gets its own
     * helper and the graph cannot replace it. This provider needs no Retrofit and gets its working
     * directory from the injected cacheDir File.
     */
    @Provides
    fun providePsPdfUseCase(
        cacheDir: File,
        db: AllaNorDatabase,
        createOrUpdateProjectReport: UseCaseCreateOrUpdateProjectReport
    ): UseCasePsPDF = UseCasePsPDFImpl(
        cacheDir = cacheDir,
        daoCustomer = db.daoCustomer(),
        psPDFHelper = PSPDFHelperImpl(),
        daoSiteReport = db.daoSiteReport(),
        useCaseCreateOrUpdateProjectReport = createOrUpdateProjectReport
    )

    /**
     * The parameter is named path, but without a qualifier it receives the same String as basePath
     * in provideUseCaseSiteReport. Report photos and reports therefore share one root directory.
     */
    @Provides
    fun provideUseCaseReportPhoto(
        path: String,
        retrofit: Retrofit,
        db: AllaNorDatabase,
        useCaseFile: UseCaseFile
    ): UseCaseReportPhoto = UseCaseReportPhotoImpl(
        basePath = path,
        apiSiteReport = retrofit.create(ApiSiteReport::class.java),
        useCaseFile = useCaseFile,
        daoSiteReport = db.daoSiteReport(),
        daoReportPhoto = db.daoReportPhoto()
    )

    /**
     * Depends only on local DAOs, so a permission state can be computed without any network
     * access.
     */
    @Provides
    fun provideUseCaseProjectReportPermissionState(db: AllaNorDatabase):
            UseCaseProjectReportPermissionState = UseCaseProjectReportPermissionStateImpl(
        daoProject = db.daoProject(),
        daoSiteReport = db.daoSiteReport(),
        daoSiteReportTemplate = db.daoSiteReportTemplate()
    )
}
