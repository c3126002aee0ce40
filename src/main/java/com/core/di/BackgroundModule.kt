/*
 * Wires the background sync stack: each provider builds a use case from a Retrofit service proxy
 * and DAOs taken from the shared AllaNorDatabase. These pieces feed into SyncAccountManagerImpl,
 * which takes push data, ticket, account and project sync, logging and a checksum source. Project
 * management needs UseCaseLayer and UseCaseProjectUpdate, and logging needs
 * UseCaseUploadDiagnosisFile, so Hilt resolves those first; a dependency loop among them would
 * fail the build. No provider here is scoped, so each injection rebuilds the objects beneath it,
 * while the database and SettingManager stay shared.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import android.app.Application

import com.core.api.APIAsset
import com.core.api.APILayer
import com.core.api.APIProjects
import com.core.api.ApiCustomer
import com.core.api.ApiPlan
import com.core.api.ApiS3
import com.core.api.ApiSiteReport
import com.core.api.ApiTickets
import com.core.db.AllaNorDatabase
import com.core.repository.remote.RepositoryProject
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseAttachProjectReportTickets
import com.core.useCase.UseCaseAttachProjectReportTicketsImpl
import com.core.useCase.UseCaseCreateOrUpdateProjectReport
import com.core.useCase.UseCaseCreateOrUpdateProjectReportImpl
import com.core.useCase.UseCaseCreateUpdateTicket
import com.core.useCase.UseCaseCreateUpdateTicketImpl
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseLayer
import com.core.useCase.UseCaseLinks
import com.core.useCase.UseCaseLocalVideos
import com.core.useCase.UseCaseProcessingPlans
import com.core.useCase.UseCaseProcessingPlansImpl
import com.core.useCase.UseCasePushNotification
import com.core.useCase.UseCaseTicket
import com.core.useCase.UseCaseUploadDiagnosisFile
import com.core.useCase.impl.UseCaseLayerImpl
import com.core.useCase.impl.UseCaseLocalVideosImpl
import com.core.useCase.impl.UseCaseUploadDiagnosisFileImpl
import com.core.utils.helper.DeviceHelper
import com.core.worker.syncDb.ChecksumData
import com.core.worker.syncDb.SyncAccountManager
import com.core.worker.syncDb.SyncPushData
import com.core.worker.syncDb.impl.SyncAccountManagerImpl
import com.core.worker.syncDb.impl.SyncPushDataImpl
import com.core.worker.syncDb.useCases.UseCaseAccountManagement
import com.core.worker.syncDb.useCases.UseCaseAccountManagementImpl
import com.core.worker.syncDb.useCases.UseCaseLog
import com.core.worker.syncDb.useCases.UseCaseLogImpl
import com.core.worker.syncDb.useCases.UseCaseProjectManagement
import com.core.worker.syncDb.useCases.UseCaseProjectManagementImpl
import com.core.worker.syncDb.useCases.UseCaseProjectUpdate
import com.core.worker.syncDb.useCases.UseCaseProjectUpdateImpl
import com.core.worker.syncDb.useCases.UseCasePushLogs
import com.core.worker.syncDb.useCases.UseCasePushLogsImpl
import com.core.worker.syncDb.useCases.UseCaseTicketSyncManagement
import com.core.worker.syncDb.useCases.UseCaseTicketSyncManagementImpl
import com.lorsarix.ui.SettingManager

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BackgroundModule {
    // Sync project
    @Provides
    fun provideUseCaseProjectUpdate(
        db: AllaNorDatabase,
        useCaseFile: UseCaseFile,
    ): UseCaseProjectUpdate {
        // Project update gets the project DAO plus UseCaseFile from FileFeatureModule, which is
        // how file handling enters project sync.
        return UseCaseProjectUpdateImpl(
            db.daoProject(),
            useCaseFile
        )
    }

    @Provides
    fun provideUseCaseLayers(
        retrofit: Retrofit,
        db: AllaNorDatabase,
    ): UseCaseLayer {
        // Layer handling joins the layer API with the plan, component and BIM IFC model DAOs, and
        // the result is injected into project management below.
        return UseCaseLayerImpl(
            retrofit.create(APILayer::class.java),
            db.daoPlan(),
            db.daoComponent(),
            db.daoBimIFCModel(),
        )
    }

    @Provides
    fun useCaseProjectManagement(
        retrofit: Retrofit,
        db: AllaNorDatabase,
        useCaseLayer: UseCaseLayer,
        projectUpdate: UseCaseProjectUpdate,
        settingManager: SettingManager
    ): UseCaseProjectManagement {
        // Arguments are positional and follow UseCaseProjectManagementImpl's constructor order,
        // with useCaseLayer, settingManager and projectUpdate placed among the DAOs rather than
        // grouped, so insert new ones with care.
        return UseCaseProjectManagementImpl(
            retrofit.create(APIProjects::class.java),
            db.daoImageAsset(),
            db.daoVideoAsset(),
            db.daoAudioAsset(),
            db.daoUser(),
            db.daoDocumentAsset(),
            db.daoSchedules(),
            db.daoReportPhoto(),
            db.daoReportTicket(),
            db.daoProjectGroups(),
            db.daoRecurringReminder(),
            db.daoTicket(),
            db.daoFilter(),
            db.daoSignature(),
            db.daoSiteReport(),
            useCaseLayer,
            db.daoTicketLayoutList(),
            db.daoTicketLayoutProject(),
            db.daoProjectMemberShip(),
            db.daoRun(),
            settingManager,
            db.daoListEntry(),
            projectUpdate
        )
    }

    @Provides
    fun useCaseTicketSyncManagement(
        retrofit: Retrofit,
        db: AllaNorDatabase
    ): UseCaseTicketSyncManagement {
        // Ticket sync reads the ticket DAO with both the layout DAO and the per-project layout
        // DAO; daoTicketLayoutProject also goes to project management.
        return UseCaseTicketSyncManagementImpl(
            retrofit.create(ApiTickets::class.java),
            db.daoTicket(),
            db.daoTicketLayout(),
            db.daoTicketLayoutProject()
        )
    }

    @Provides
    fun provideSyncAccountManagement(
        settingManager: SettingManager,
        checksumData: ChecksumData,
        syncPushData: SyncPushData,
        useCaseTicketSync: UseCaseTicketSyncManagement,
        useCaseAccount: UseCaseAccountManagement,
        useCaseProject: UseCaseProjectManagement,
        useCaseLog: UseCaseLog,
    ): SyncAccountManager {
        // The call order differs from this function's parameter order: log use case and push data
        // come before the checksum source, then ticket, account and project sync, matching the
        // constructor's positional slots.
        return SyncAccountManagerImpl(
            settingManager,
            useCaseLog,
            syncPushData,
            checksumData,
            useCaseTicketSync,
            useCaseAccount,
            useCaseProject
        )
    }

    @Provides
    fun provideUseCaseAccountManager(
        db: AllaNorDatabase,
        retrofit: Retrofit,
        deviceHelper: DeviceHelper,
        settingManager: SettingManager,
    ): UseCaseAccountManagement {
        // Account management takes the whole database rather than single DAOs, plus the customer
        // API, device info and settings.
        return UseCaseAccountManagementImpl(
            db,
            retrofit.create(ApiCustomer::class.java),
            deviceHelper,
            settingManager
        )
    }

    @Provides
    fun provideGeneratePushLog(db: AllaNorDatabase): UseCasePushLogs {
        return UseCasePushLogsImpl(db.daoPushLog())
    }

    @Provides
    fun provideUseCaseCreateOrUpdateSiteReport(
        db: AllaNorDatabase,
        retrofit: Retrofit
    ): UseCaseCreateOrUpdateProjectReport {
        // Create-or-update and the attach provider below each get their own ApiSiteReport proxy
        // from retrofit.create, and both use the report-ticket DAO.
        return UseCaseCreateOrUpdateProjectReportImpl(
            retrofit.create(ApiSiteReport::class.java),
            db.daoSiteReport(),
            db.daoReportTicket()
        )
    }

    @Provides
    fun provideUseCaseAttachProjectReport(
        db: AllaNorDatabase,
        retrofit: Retrofit
    ): UseCaseAttachProjectReportTickets {
        return UseCaseAttachProjectReportTicketsImpl(
            retrofit.create(ApiSiteReport::class.java),
            db.daoReportTicket()
        )
    }

    @Provides
    fun provideSyncPushData(
        useCaseLinks: UseCaseLinks,
        useCaseAssets: UseCaseAssets,
        useCaseTicket: UseCaseTicket,
        generatePushLogs: UseCasePushLogs,
        siteReport: UseCaseCreateOrUpdateProjectReport,
        createOrUpdateTicket: UseCaseCreateUpdateTicket,
        attachmentReportTickets: UseCaseAttachProjectReportTickets
    ): SyncPushData {
        // SyncPushDataImpl takes the push-log generator first and the link and asset use cases
        // last, unlike the parameter list above; keep this aligned with its constructor.
        return SyncPushDataImpl(
            generatePushLogs,
            useCaseTicket,
            createOrUpdateTicket,
            siteReport,
            attachmentReportTickets,
            useCaseLinks,
            useCaseAssets,
        )
    }

    @Provides
    fun provideUseCaseLog(
        retrofit: Retrofit,
        db: AllaNorDatabase,
        notification: UseCasePushNotification,
        repository: RepositoryProject,
        uploadDiagnosis: UseCaseUploadDiagnosisFile
    ): UseCaseLog {
        // APIProjects is created here again, apart from the proxy given to project management;
        // logging also reaches the project repository, notifications and diagnosis upload.
        return UseCaseLogImpl(
            retrofit.create(APIProjects::class.java),
            db.daoLog(),
            db.daoProject(),
            db.daoCustomer(),
            repository,
            notification,
            uploadDiagnosis
        )
    }

    @Provides
    fun provideUseCaseUploadDiagnosisFile(
        application: Application,
        apiS3: ApiS3,
        retrofit: Retrofit,
        db: AllaNorDatabase
    ): UseCaseUploadDiagnosisFile {
        // ApiS3 comes in as its own binding while the asset API is made from Retrofit; the
        // customer DAO is shared with the log use case.
        return UseCaseUploadDiagnosisFileImpl(
            application,
            apiS3,
            retrofit.create(APIAsset::class.java),
            db.daoCustomer()
        )
    }

    @Provides
    fun provideUseCaseCreateUpdateTicket(
        retrofit: Retrofit,
        db: AllaNorDatabase
    ): UseCaseCreateUpdateTicket {
        // Uses the same ticket and report-ticket DAOs as ticket sync and report creation, so all
        // of them work on one database's rows.
        return UseCaseCreateUpdateTicketImpl(
            db.daoTicket(),
            retrofit.create(ApiTickets::class.java),
            db.daoReportTicket()
        )
    }

    @Provides
    fun provideUseCaseProcessingPlans(
        retrofit: Retrofit,
        dbPlan: AllaNorDatabase,
        dbComponent: AllaNorDatabase
    ): UseCaseProcessingPlans {
        // dbPlan and dbComponent resolve to the same singleton database, so both DAOs come from
        // one instance.
        return UseCaseProcessingPlansImpl(
            retrofit.create(ApiPlan::class.java),
            dbPlan.daoPlan(),
            dbComponent.daoComponent()
        )
    }

    @Provides
    fun provideUseCaseLocalVideo(db: AllaNorDatabase): UseCaseLocalVideos {
        // Local videos read only the video asset DAO, the same DAO project management receives.
        return UseCaseLocalVideosImpl(db.daoVideoAsset())
    }
}
