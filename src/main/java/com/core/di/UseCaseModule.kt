/*
 * Supplies the use-case layer to a Hilt singleton component. Each provider takes the shared
 * Retrofit, the AllaNorDatabase, settings and other bindings. It creates typed API clients with
 * retrofit.create, pulls DAOs from the database, passes them positionally to a concrete
 * implementation and returns that under its interface. Several providers consume use cases built
 * by sibling providers (push notifications needs project and assets, and settings needs push
 * notifications), so Dagger works out the construction order from these parameters and rejects
 * cycles at compile time. No method carries a scope annotation, so each injection point receives a
 * freshly built instance with new API proxies.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import android.app.Application

import com.core.api.APIAsset
import com.core.api.APILinks
import com.core.api.APIProjects
import com.core.api.APISchedules
import com.core.api.APISiteReports
import com.core.api.ApiBimModels
import com.core.api.ApiCustomer
import com.core.api.ApiExport
import com.core.api.ApiJournal
import com.core.api.ApiPlan
import com.core.api.ApiTickets
import com.core.api.ApiUser
import com.core.db.AllaNorDatabase
import com.core.dto.tables.Project
import com.core.repository.local.LocalProjectMemberShip
import com.core.repository.local.LocalRepositoryAssetDocument
import com.core.repository.local.LocalRepositoryAssetImage
import com.core.repository.local.LocalRepositoryCustomers
import com.core.repository.local.LocalRepositoryProjects
import com.core.repository.local.LocalRepositoryTicket
import com.core.repository.remote.RepositoryAccount
import com.core.repository.remote.RepositoryAsset
import com.core.repository.remote.RepositoryComponent
import com.core.repository.remote.RepositoryProject
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseBim
import com.core.useCase.UseCaseCreateUpdateTicket
import com.core.useCase.UseCaseCustomer
import com.core.useCase.UseCaseDMS
import com.core.useCase.UseCaseExportPdf
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseJournal
import com.core.useCase.UseCaseJournalImpl
import com.core.useCase.UseCaseLinks
import com.core.useCase.UseCasePlan
import com.core.useCase.UseCaseProject
import com.core.useCase.UseCasePushNotification
import com.core.useCase.UseCaseReactProjectDetails
import com.core.useCase.UseCaseReactProjectGroups
import com.core.useCase.UseCaseRemoteMessage
import com.core.useCase.UseCaseRemoteMessageTypeHandler
import com.core.useCase.UseCaseSettings
import com.core.useCase.UseCaseSiteReport
import com.core.useCase.UseCaseTicket
import com.core.useCase.impl.UseCaseAssetsImpl
import com.core.useCase.impl.UseCaseBimImpl
import com.core.useCase.impl.UseCaseCustomerImpl
import com.core.useCase.impl.UseCaseDMSImpl
import com.core.useCase.impl.UseCaseExportPdfImpl
import com.core.useCase.impl.UseCaseLinksImpl
import com.core.useCase.impl.UseCasePlanImpl
import com.core.useCase.impl.UseCaseProjectImpl
import com.core.useCase.impl.UseCasePushNotificationImpl
import com.core.useCase.impl.UseCaseReactProjectDetailsImpl
import com.core.useCase.impl.UseCaseReactProjectGroupsImpl
import com.core.useCase.impl.UseCaseRemoteMessageImpl
import com.core.useCase.impl.UseCaseRemoteMessageTypeHandlerImpl
import com.core.useCase.impl.UseCaseSettingsImpl
import com.core.useCase.impl.UseCaseTicketImpl
import com.core.utils.extension.ReadableMapConverter
import com.core.utils.helper.DeviceHelperImpl
import com.core.utils.helper.JsonHelper
import com.core.worker.syncDb.ChecksumData
import com.core.worker.syncDb.ChecksumDataImpl
import com.core.worker.syncDb.SyncAccountManager
import com.core.worker.syncDb.useCases.UseCaseProjectManagement
import com.lorsarix.ui.SettingManager
import com.google.gson.GsonBuilder
import com.allaNor.reactNative.useCases.UseCaseProjectMember
import com.allaNor.schedule.useCases.UseCaseSchedule
import com.allaNor.schedule.useCases.UseCaseScheduleImpl
import com.allaNor.tickets.useCases.UseCaseComparison
import com.allaNor.tickets.useCases.UseCaseComparisonImpl
import com.allanor.unityViewer.provideUnityViewController

import retrofit2.Retrofit

/**
 * This abstraction provides the usecase implementations
 * */
@Module
@InstallIn(SingletonComponent::class)
class UseCaseModule() {

    /**
     * Builds the ticket use case from the comment, ticket and push-log DAOs plus a new ApiTickets
     * client; the create/update ticket logic comes from another binding and is handed through
     * unchanged.
     */
    @Provides
    fun provideUseCaseTicket(
        retrofit: Retrofit, db: AllaNorDatabase, createUpdateTicket: UseCaseCreateUpdateTicket
    ): UseCaseTicket {
        return UseCaseTicketImpl(
            db.daoComments(), db.daoTicket(), db.daoPushLog(), retrofit.create(
                ApiTickets::class.java
            ), createUpdateTicket
        )
    }

    /**
     * Push notifications depend on the project and asset use cases, so Dagger must build both
     * first; a dependency from either of them back onto this binding would form a cycle and fail
     * compilation.
     */
    @Provides
    fun provideUseCasePushNotification(
        retrofit: Retrofit,
        db: AllaNorDatabase,
        useCaseProject: UseCaseProject,
        useCaseAssets: UseCaseAssets,
    ): UseCasePushNotification {
        // Two separate API clients are created here, one for tickets and one for assets, each a
        // new proxy from the same Retrofit instance and so sharing its base URL and converters.
        return UseCasePushNotificationImpl(
            useCaseProject,
            db.daoTicket(),
            retrofit.create(ApiTickets::class.java),
            useCaseAssets,
            db.daoUser(),
            retrofit.create(APIAsset::class.java),
            db.daoDocumentAsset(), db.daoComponent(), db.daoProject()
        )
    }

    /**
     * Assembles the customer use case with a device helper constructed directly from the
     * Application rather than injected, so every provision gets its own DeviceHelperImpl.
     */
    @Provides
    fun provideUseCaseCustomer(
        application: Application,
        syncAccountManager: SyncAccountManager,
        db: AllaNorDatabase,
        retrofit: Retrofit,
        gsonBuilder: GsonBuilder,
        settingManager: SettingManager
    ): UseCaseCustomer {
        // Arguments follow the UseCaseCustomerImpl constructor's order.
        return UseCaseCustomerImpl(
            retrofit.create(ApiCustomer::class.java),
            DeviceHelperImpl(application),
            gsonBuilder,
            db.daoUser(),
            db.daoCustomer(),
            settingManager,
            syncAccountManager,
            application
        )
    }

    /**
     * basePath is an unqualified String binding, so the graph must hold exactly one String
     * binding, and the same value reaches the journal, plan, comparison and project use cases.
     */
    @Provides
    fun provideUseCaseJournal(
        retrofit: Retrofit,
        basePath: String,
        db: AllaNorDatabase,
        settingManager: SettingManager
    ): UseCaseJournal {
        return UseCaseJournalImpl(
            retrofit.create(ApiJournal::class.java),
            basePath, db.daoTicket(), db.daoComments(), settingManager
        )
    }

    /**
     * Settings receives the whole database rather than single DAOs, along with the file and
     * push-notification use cases; because push notifications need project and assets in turn,
     * requesting settings builds that whole chain.
     */
    @Provides
    fun provideUseCaseSettings(
        db: AllaNorDatabase,
        retrofit: Retrofit,
        settingManager: SettingManager,
        useCaseFile: UseCaseFile,
        useCasePushNotification: UseCasePushNotification,
    ): UseCaseSettings {
        return UseCaseSettingsImpl(
            db,
            settingManager,
            retrofit.create(ApiCustomer::class.java),
            useCaseFile,
            useCasePushNotification,
        )
    }

    /**
     * The asset use case combines two API clients, seven DAOs (image, video, audio and document
     * assets, report photos, run points, site reports) and the site-report and file use cases.
     */
    @Provides
    fun provideUseCaseAssets(
        application: Application,
        retrofit: Retrofit,
        db: AllaNorDatabase,
        useCaseSiteReport: UseCaseSiteReport,
        useCaseFile: UseCaseFile,
        settingManager: SettingManager
    ): UseCaseAssets {
        return UseCaseAssetsImpl(
            application,
            retrofit.create(APIAsset::class.java),
            retrofit.create(APISiteReports::class.java),
            db.daoImageAsset(),
            db.daoVideoAsset(),
            db.daoAudioAsset(),
            db.daoDocumentAsset(),
            db.daoReportPhoto(),
            db.daoRunPoint(),
            db.daoSiteReport(),
            useCaseSiteReport,
            useCaseFile,
            settingManager
        )
    }

    /**
     * The checksum component pairs the checksum DAO and the asset API with
     * UseCaseProjectManagement, and is returned as ChecksumData rather than as a use case.
     */
    @Provides
    fun provideChecksumData(
        db: AllaNorDatabase, retrofit: Retrofit, useCase: UseCaseProjectManagement
    ): ChecksumData {
        return ChecksumDataImpl(
            db.daoChecksum(), retrofit.create(APIAsset::class.java), useCase
        )
    }

    /**
     * The plan use case gets local plan storage through daoPlan and remote access through ApiPlan,
     * with basePath and the file use case alongside.
     */
    @Provides
    fun provideUseCasePlan(
        basePath: String,
        db: AllaNorDatabase,
        retrofit: Retrofit,
        useCaseFile: UseCaseFile,
    ): UseCasePlan {
        return UseCasePlanImpl(
            db.daoPlan(), retrofit.create(ApiPlan::class.java), basePath, useCaseFile
        )
    }

    /**
     * Comparison reuses the plan use case built by provideUseCasePlan but also gets its own
     * daoPlan reference and ApiPlan proxy, so it can reach plan data both directly and through
     * that use case.
     */
    @Provides
    fun provideUseCaseComparison(
        basePath: String,
        db: AllaNorDatabase,
        retrofit: Retrofit,
        useCasePlan: UseCasePlan,
        settingManager: SettingManager
    ): UseCaseComparison {
        return UseCaseComparisonImpl(
            basePath,
            db.daoPlan(),
            retrofit.create(ApiPlan::class.java),
            db.daoTicket(),
            useCasePlan,
            settingManager
        )
    }

    /**
     * Schedules need only local data: the ticket and schedule DAOs, with no Retrofit client.
     */
    @Provides
    fun provideUseCaseSchedule(db: AllaNorDatabase): UseCaseSchedule {
        return UseCaseScheduleImpl(db.daoTicket(), db.daoSchedules())
    }

    /**
     * The DMS use case depends on the customer use case, so requesting it also builds a
     * UseCaseCustomerImpl with its own device helper and account manager.
     */
    @Provides
    fun provideUseCaseDMS(
        db: AllaNorDatabase,
        application: Application,
        retrofit: Retrofit,
        useCaseFile: UseCaseFile,
        useCaseCustomer: UseCaseCustomer
    ): UseCaseDMS {
        return UseCaseDMSImpl(
            retrofit.create(APIProjects::class.java),
            db.daoDMSFile(),
            db.daoCustomer(),
            db.daoProject(),
            application,
            useCaseFile,
            useCaseCustomer
        )
    }

    /**
     * The BIM use case gets its view controller by calling provideUnityViewController directly,
     * outside Dagger, so every provision invokes that function again rather than sharing an
     * injected instance.
     */
    @Provides
    fun provideUseCaseBim(
        db: AllaNorDatabase,
        jsonHelper: JsonHelper,
        retrofit: Retrofit,
        useCaseFile: UseCaseFile,
    ): UseCaseBim {
        return UseCaseBimImpl(
            provideUnityViewController(),
            jsonHelper,
            useCaseFile,
            retrofit.create(ApiBimModels::class.java),
            db.daoBimIFCNode(),
            db.daoBimIFCModel(),
        )
    }

    /**
     * The project use case takes two API clients (projects and schedules) and nine DAOs; its
     * constructor expects basePath first and the DAOs last.
     */
    @Provides
    fun provideUseCaseProject(
        basePath: String,
        db: AllaNorDatabase,
        retrofit: Retrofit,
        useCaseFile: UseCaseFile,
        settingManager: SettingManager
    ): UseCaseProject {
        return UseCaseProjectImpl(
            basePath,
            retrofit.create(APIProjects::class.java),
            retrofit.create(APISchedules::class.java),
            useCaseFile,
            settingManager,
            db.daoUser(),
            db.daoFilter(),
            db.daoTicket(),
            db.daoProject(),
            db.daoSiteReport(),
            db.daoProjectGroups(),
            db.daoProjectMemberShip(),
            db.daoRecurringReminder(),
            db.daoSchedules()
        )
    }

    /**
     * Export receives the GsonBuilder itself, not a built Gson, together with the export API and
     * the filter, project and export DAOs.
     */
    @Provides
    fun provideUseCaseExport(
        retrofit: Retrofit,
        db: AllaNorDatabase,
        gsonBuilder: GsonBuilder,
        useCaseFile: UseCaseFile,
        settingManager: SettingManager
    ): UseCaseExportPdf {
        return UseCaseExportPdfImpl(
            retrofit.create(ApiExport::class.java),
            gsonBuilder,
            useCaseFile,
            db.daoFilter(),
            db.daoProject(),
            db.daoExportPdf(),
            settingManager
        )
    }

    /**
     * Builds the links use case from APILinks and the links and ticket DAOs; the provider's name
     * differs from the type it returns, but Dagger matches bindings by return type alone.
     */
    @Provides
    fun provideUseCaseQRCodes(
        retrofit: Retrofit, database: AllaNorDatabase
    ): UseCaseLinks {
        return UseCaseLinksImpl(
            retrofit.create(APILinks::class.java), database.daoLinks(), database.daoTicket()
        )
    }

    /**
     * The React project-details use case converts through a ReadableMapConverter parameterised
     * with the Project class, created here on each provision instead of being injected.
     */
    @Provides
    fun provideUseCaseReactNativeProjectDetails(
        database: AllaNorDatabase,
        syncAccountManager: SyncAccountManager
    ): UseCaseReactProjectDetails {
        return UseCaseReactProjectDetailsImpl(
            database.daoProject(),
            database.daoTicketLayoutProject(),
            syncAccountManager,
            ReadableMapConverter(Project::class.java)
        )
    }

    /**
     * Group handling uses both ApiCustomer and ApiUser plus five DAOs for groups, project groups,
     * users, tickets and ticket subscribers.
     */
    @Provides
    fun provideUseCaseReactNativeProjectGroups(
        database: AllaNorDatabase, retrofit: Retrofit
    ): UseCaseReactProjectGroups {
        return UseCaseReactProjectGroupsImpl(
            database.daoGroup(),
            database.daoProjectGroups(),
            database.daoUser(),
            retrofit.create(ApiCustomer::class.java),
            retrofit.create(ApiUser::class.java),
            database.daoTicket(),
            database.daoTicketSubscribers()
        )
    }


    /**
     * Calls create on the injected GsonBuilder, so the implementation gets a Gson with whatever
     * configuration that builder holds at this moment; later changes to the builder do not reach
     * it.
     */
    @Provides
    fun provideUseCaseRemoteMessage(
        jsonBuilder: GsonBuilder,
        settingManager: SettingManager,
        db: AllaNorDatabase
    ): UseCaseRemoteMessage = UseCaseRemoteMessageImpl(jsonBuilder.create(), settingManager, db.daoRemoteMessage())

    /**
     * The message-type handler is the widest binding here, drawing on remote and local
     * repositories and on the push-notification, project-member and remote-message use cases;
     * Dagger builds each of them and their own dependencies before this one.
     */
    @Provides
    fun provideUseCaseRemoteMessageTypeHandler(
        application: Application,
        settingManager: SettingManager,
        repositoryAsset: RepositoryAsset,
        useCasePushNotification: UseCasePushNotification,
        useCaseProjectMember: UseCaseProjectMember,
        useCaseRemoteMessage: UseCaseRemoteMessage,
        repositoryAccount: RepositoryAccount,
        repositoryProject: RepositoryProject,
        repositoryComponents: RepositoryComponent,
        localRepositoryTicket: LocalRepositoryTicket,
        localProjectMemberShip: LocalProjectMemberShip,
        localRepositoryProjects: LocalRepositoryProjects,
        localRepositoryAssetDocument: LocalRepositoryAssetDocument,
        localRepositoryAssetImage: LocalRepositoryAssetImage,
        localRepositoryCustomers: LocalRepositoryCustomers
    ): UseCaseRemoteMessageTypeHandler {
        // Arguments are positional, so their order must follow the
        // UseCaseRemoteMessageTypeHandlerImpl constructor, not this method's parameter list, which
        // Dagger fills by type alone.
        return UseCaseRemoteMessageTypeHandlerImpl(
            application,
            settingManager,
            repositoryAsset,
            useCasePushNotification,
            useCaseProjectMember,
            useCaseRemoteMessage,
            repositoryAccount,
            repositoryProject,
            repositoryComponents,
            localRepositoryTicket,
            localProjectMemberShip,
            localRepositoryProjects,
            localRepositoryAssetImage,
            localRepositoryAssetDocument,
            localRepositoryCustomers,
        )
    }

}
