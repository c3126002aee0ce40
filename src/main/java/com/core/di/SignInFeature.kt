/*
 * Supplies the MergeDatabases binding. It collects the application, a Gson, file and settings
 * helpers, the ticket-layout DAO and a long list of local repositories, including the site-report
 * ones from a separate package. All of these go into one constructor call. Dagger resolves each
 * local repository from bindings elsewhere in the graph. Adding a store to the merge therefore
 * means adding both a parameter here and a matching constructor argument.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import android.app.Application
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
import com.core.repository.local.LocalRepositoryTicket
import com.core.repository.local.LocalRepositoryTicketLayoutList
import com.core.repository.local.LocalRepositoryTicketLayoutProjects
import com.core.repository.local.LocalRepositoryUsers
import com.core.utils.helper.FileHelper
import com.core.worker.mergeDb.MergeDatabases
import com.core.worker.mergeDb.MergeDatabasesImpl
import com.lorsarix.ui.SettingManager
import com.google.gson.GsonBuilder
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReport
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate

/**
 * Declared as an object, so Dagger calls the provider on the single Kotlin instance and never
 * constructs the module, unlike the class-based modules beside it.
 */
@Module
@InstallIn(SingletonComponent::class)
object SignInFeature {

    /**
     * Unscoped, so every injection of MergeDatabases builds a new implementation, while the
     * repositories passed in are whatever instances their own bindings produce.
     */
    @Provides
    fun provideMergeDatabase(
        application: Application,
        gsonBuilder: GsonBuilder,
        fileHelper: FileHelper,
        settingManager: SettingManager,
        database: AllaNorDatabase,

        localRepositoryAssetAudio: LocalRepositoryAssetAudio,
        localRepositoryAssetDocument: LocalRepositoryAssetDocument,
        localRepositoryAssetImage: LocalRepositoryAssetImage,
        localRepositoryAssetVideo: LocalRepositoryAssetVideo,
        localRepositoryComponents: LocalRepositoryComponents,
        localRepositoryCustomers: LocalRepositoryCustomers,
        localRepositoryFilters: LocalRepositoryFilters,
        localRepositoryGroup: LocalRepositoryGroup,
        localRepositoryPlans: LocalRepositoryPlans,
        localRepositoryProjects: LocalRepositoryProjects,
        localRepositoryUsers: LocalRepositoryUsers,
        localRepositoryProjectGroups: LocalRepositoryProjectGroups,
        localRepositoryProjectMemberShip: LocalProjectMemberShip,
        localRepositoryTickets: LocalRepositoryTicket,
        localRepositoryTicketLayoutProjects: LocalRepositoryTicketLayoutProjects,
        localRepositoryTicketLayoutList: LocalRepositoryTicketLayoutList,
        localRepositoryRemoteMessage: LocalRepositoryRemoteMessage,
        localRepositorySiteReport: LocalRepositorySiteReport,
        localRepositorySiteReportTemplate: LocalRepositorySiteReportTemplate


    ): MergeDatabases {
        // gsonBuilder.create() builds a Gson from the builder's settings at the moment of
        // provision. Apart from daoTicketLayout, which is pulled straight from the database, every
        // store arrives as a repository. The arguments are positional, so all twenty-four values
        // must appear in exactly the order MergeDatabasesImpl's constructor declares them.
        return MergeDatabasesImpl(
            application, gsonBuilder.create(), fileHelper, settingManager,
            database.daoTicketLayout(),
            localRepositoryAssetAudio,
            localRepositoryAssetDocument,
            localRepositoryAssetImage,
            localRepositoryAssetVideo,
            localRepositoryComponents,
            localRepositoryCustomers,
            localRepositoryFilters,
            localRepositoryGroup,
            localRepositoryPlans,
            localRepositoryProjects,
            localRepositoryUsers,
            localRepositoryProjectGroups,
            localRepositoryProjectMemberShip,
            localRepositoryTickets,
            localRepositoryTicketLayoutProjects,
            localRepositoryTicketLayoutList,
            localRepositoryRemoteMessage,
            localRepositorySiteReport,
            localRepositorySiteReportTemplate
        )
    }
}
