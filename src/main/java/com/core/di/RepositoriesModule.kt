/*
 * Binds the app's local and remote repository interfaces to their implementations for the
 * singleton Hilt component. Most providers take the injected database and pass one DAO to the
 * matching Impl constructor. A few also receive SettingManager, a base path String, a Retrofit
 * service, or another binding declared here, such as the customers repository feeding the users
 * repository. Dagger resolves these by type, so the order of the methods has no effect. No
 * provider is scoped, so each injection gets a new object built on DAOs from the same database
 * object.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import androidx.media3.datasource.okhttp.OkHttpDataSource

import com.core.api.ApiAssets
import com.core.db.AllaNorDatabase
import com.core.repository.local.LocalProjectMemberShip
import com.core.repository.local.LocalRepositoryAssetAudio
import com.core.repository.local.LocalRepositoryAssetDocument
import com.core.repository.local.LocalRepositoryAssetImage
import com.core.repository.local.LocalRepositoryAssetVideo
import com.core.repository.local.LocalRepositoryComponents
import com.core.repository.local.LocalRepositoryCustomers
import com.core.repository.local.LocalRepositoryFilters
import com.core.repository.local.LocalRepositoryGroup
import com.core.repository.local.LocalRepositoryPlans
import com.core.repository.local.LocalRepositoryProjectGroups
import com.core.repository.local.LocalRepositoryProjects
import com.core.repository.local.LocalRepositoryRemoteMessage
import com.core.repository.local.LocalRepositorySiteReportPhoto
import com.core.repository.local.LocalRepositoryTicketLayoutList
import com.core.repository.local.LocalRepositoryTicketLayoutProjects
import com.core.repository.local.LocalRepositoryTicketSeen
import com.core.repository.local.LocalRepositoryUsers
import com.core.repository.local.impl.LocalProjectMemberShipImpl
import com.core.repository.local.impl.LocalRepositoryAssetAudioImpl
import com.core.repository.local.impl.LocalRepositoryAssetDocumentImpl
import com.core.repository.local.impl.LocalRepositoryAssetImageImpl
import com.core.repository.local.impl.LocalRepositoryAssetVideoImpl
import com.core.repository.local.impl.LocalRepositoryComponentsImpl
import com.core.repository.local.impl.LocalRepositoryCustomersImpl
import com.core.repository.local.impl.LocalRepositoryFiltersImpl
import com.core.repository.local.impl.LocalRepositoryGroupImpl
import com.core.repository.local.impl.LocalRepositoryPlansImpl
import com.core.repository.local.impl.LocalRepositoryProjectGroupsImpl
import com.core.repository.local.impl.LocalRepositoryProjectsImpl
import com.core.repository.local.impl.LocalRepositoryRemoteMessageImpl
import com.core.repository.local.impl.LocalRepositorySiteReportPhotoImpl
import com.core.repository.local.impl.LocalRepositoryTicketLayoutListImpl
import com.core.repository.local.impl.LocalRepositoryTicketLayoutProjectsImpl
import com.core.repository.local.impl.LocalRepositoryTicketSeenImpl
import com.core.repository.local.impl.LocalRepositoryUsersImpl
import com.core.repository.remote.RepositoryAsset
import com.core.repository.remote.RepositoryAssetCreateOrUpdate
import com.core.repository.remote.RepositoryLogin
import com.core.repository.remote.impl.RepositoryAssetCreateOrUpdateImpl
import com.core.repository.remote.impl.RepositoryLoginImpl
import com.core.useCase.UseCaseAssets
import com.core.utils.helper.FileHelper
import com.core.utils.helper.MediaPlayerHelper
import com.core.utils.helper.MediaPlayerHelperImpl
import com.lorsarix.ui.SettingManager
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReport
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate
import com.allaNor.siteReports.repository.local.impl.LocalRepositorySiteReportImpl
import com.allaNor.siteReports.repository.local.impl.LocalRepositorySiteReportTemplateImpl

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Declared as a class rather than an object, so Hilt creates the module through its no-argument
 * constructor before calling these instance methods.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoriesModule {


    /**
     * Builds the media player helper around an OkHttp-backed Media3 data source, together with the
     * asset repository and asset use case. Media it loads is therefore fetched through an OkHttp
     * client that runs the injected authorization interceptor.
     */
    @Provides
    fun provideMediaPlayerHelper(
        useCaseAssets: UseCaseAssets,
        repositoryAsset: RepositoryAsset,
        clientBuilder: OkHttpClient.Builder,
        authorization: Interceptor
    ): MediaPlayerHelper {
        // OkHttpClient.Builder.addInterceptor adds the interceptor to the injected builder in
        // place and returns it. build() then makes the client that OkHttpDataSource.Factory uses
        // for the data sources it creates.
        return MediaPlayerHelperImpl(
            OkHttpDataSource.Factory(
                clientBuilder.addInterceptor(authorization).build()
            ),
            repositoryAsset,
            useCaseAssets
        )
    }


    /**
     * Creates the ApiAssets Retrofit service on each call and combines it with the file helper and
     * the local audio-asset repository. That repository comes from
     * provideLocalRepositoryAssetAudio in this module.
     */
    @Provides
    fun provideRepositoryAssetCreateOrUpdate(
        retrofit: Retrofit,
        fileHelper: FileHelper,
        localAssetAudio: LocalRepositoryAssetAudio
    ): RepositoryAssetCreateOrUpdate {
        return RepositoryAssetCreateOrUpdateImpl(
            retrofit.create(ApiAssets::class.java),
            fileHelper,
            localAssetAudio
        )
    }

    /**
     * Depends on the customers repository bound by provideLocalRepositoryCustomer. Because that
     * binding is unscoped, each users repository gets its own customers repository, with both
     * backed by DAOs of the same database.
     */
    @Provides
    fun provideLocalRepositoryUsers(
        database: AllaNorDatabase,
        settingManager: SettingManager,
        localCustomer: LocalRepositoryCustomers
    ): LocalRepositoryUsers {
        return LocalRepositoryUsersImpl(database.daoUser(), settingManager, localCustomer)
    }

    /**
     * This and the other single-DAO providers each wrap one DAO accessor of the database in the
     * matching implementation. A new table-backed repository can follow the same shape.
     */
    @Provides
    fun provideLocalRepositoryFilter(database: AllaNorDatabase): LocalRepositoryFilters {
        return LocalRepositoryFiltersImpl(database.daoFilter())
    }

    @Provides
    fun provideLocalRepositoryGroup(database: AllaNorDatabase): LocalRepositoryGroup {
        return LocalRepositoryGroupImpl(database.daoGroup())
    }

    @Provides
    fun provideLocalRepositoryCustomer(database: AllaNorDatabase): LocalRepositoryCustomers {
        return LocalRepositoryCustomersImpl(database.daoCustomer())
    }

    /**
     * The widest local binding: it combines SettingManager with the project, project-group,
     * membership and ticket-layout DAOs from one database. The project and membership DAOs also go
     * to UseCaseProjectMemberImpl in ReactNativeModule.
     */
    @Provides
    fun provideLocalRepositoryProject(
        settingManager: SettingManager,
        database: AllaNorDatabase
    ): LocalRepositoryProjects {
        return LocalRepositoryProjectsImpl(
            settingManager,
            database.daoProject(),
            database.daoProjectGroups(),
            database.daoProjectMemberShip(),
            database.daoTicketLayout()
        )
    }

    @Provides
    fun provideLocalRepositoryTicketLayoutList(database: AllaNorDatabase): LocalRepositoryTicketLayoutList {
        return LocalRepositoryTicketLayoutListImpl(database.daoTicketLayoutList())
    }

    /**
     * basePath is resolved by type as an unqualified String binding, and the same value reaches
     * LocalRepositorySiteReportPhotoImpl. A second unqualified String binding in the component
     * would make Dagger report a duplicate binding.
     */
    @Provides
    fun provideLocalRepositoryPlan(
        basePath: String,
        database: AllaNorDatabase
    ): LocalRepositoryPlans {
        return LocalRepositoryPlansImpl(basePath, database.daoPlan())
    }

    @Provides
    fun provideLocalRepositoryComponent(database: AllaNorDatabase): LocalRepositoryComponents {
        return LocalRepositoryComponentsImpl(database.daoComponent())
    }

    @Provides
    fun provideLocalRepositoryAssetVideo(database: AllaNorDatabase): LocalRepositoryAssetVideo {
        return LocalRepositoryAssetVideoImpl(database.daoVideoAsset())
    }

    @Provides
    fun provideLocalRepositoryAssetImage(database: AllaNorDatabase): LocalRepositoryAssetImage {
        return LocalRepositoryAssetImageImpl(database.daoImageAsset())
    }

    @Provides
    fun provideLocalRepositoryAssetAudio(database: AllaNorDatabase): LocalRepositoryAssetAudio {
        return LocalRepositoryAssetAudioImpl(database.daoAudioAsset())
    }

    @Provides
    fun provideLocalRepositoryAssetDocument(database: AllaNorDatabase): LocalRepositoryAssetDocument {
        return LocalRepositoryAssetDocumentImpl(database.daoDocumentAsset())
    }

    @Provides
    fun provideLocalRepositoryTicketLayoutProject(database: AllaNorDatabase): LocalRepositoryTicketLayoutProjects {
        return LocalRepositoryTicketLayoutProjectsImpl(database.daoTicketLayoutProject())
    }

    @Provides
    fun provideLocalRepositoryTicketSeen(database: AllaNorDatabase): LocalRepositoryTicketSeen {
        return LocalRepositoryTicketSeenImpl(database.daoTicketSeen())
    }

    /**
     * The method name leaves out the Repository part its neighbours use, but Dagger matches
     * bindings by return type, so only searches by name are affected.
     */
    @Provides
    fun provideLocalRemoteMessage(database: AllaNorDatabase): LocalRepositoryRemoteMessage {
        return LocalRepositoryRemoteMessageImpl(database.daoRemoteMessage())
    }

    @Provides
    fun provideLocalRepositoryProjectMemberShip(database: AllaNorDatabase): LocalProjectMemberShip {
        return LocalProjectMemberShipImpl(database.daoProjectMemberShip())
    }

    @Provides
    fun provideLocalRepositoryProjectGroups(database: AllaNorDatabase): LocalRepositoryProjectGroups {
        return LocalRepositoryProjectGroupsImpl(database.daoProjectGroups())
    }

    /**
     * The login repository is built from SettingManager alone, passed by named argument, and takes
     * no Retrofit or database dependency here.
     */
    @Provides
    fun provideLoginRepository(
        settingManager: SettingManager
    ): RepositoryLogin {
        return RepositoryLoginImpl(
            settingManager = settingManager
        )
    }

    /**
     * The site report repositories implement interfaces from the siteReports package but are bound
     * here in the singleton component, alongside the core repositories.
     */
    @Provides
    fun provideLocalRepositorySiteReport(database: AllaNorDatabase): LocalRepositorySiteReport {
        return LocalRepositorySiteReportImpl(database.daoSiteReport())
    }

    @Provides
    fun provideLocalRepositorySiteReportTemplate(database: AllaNorDatabase): LocalRepositorySiteReportTemplate {
        return LocalRepositorySiteReportTemplateImpl(database.daoSiteReportTemplate())
    }

    /**
     * Receives the same basePath String as the plans repository, together with the report-photo
     * DAO.
     */
    @Provides
    fun provideLocalRepositoryReportPhoto(
        basePath: String,
        database: AllaNorDatabase
    ): LocalRepositorySiteReportPhoto {
        return LocalRepositorySiteReportPhotoImpl(basePath, database.daoReportPhoto())
    }

    /**
     * Uses fully qualified type names instead of imports and an expression body, but binds in the
     * same way as the other single-DAO providers.
     */
    @Provides
    fun provideLocalRepositoryComments(database: AllaNorDatabase): com.core.repository.local.LocalRepositoryComment =
        com.core.repository.local.impl.LocalRepositoryCommentImpl(database.daoComments())

    /**
     * Recurring reminders follow the same single-DAO pattern and are backed by
     * daoRecurringReminder.
     */
    @Provides
    fun provideLocalRepositoryRecurringReminder(database: AllaNorDatabase): com.core.repository.local.LocalRepositoryRecurringReminder =
        com.core.repository.local.impl.LocalRepositoryRecurringReminderImpl(database.daoRecurringReminder())
}
