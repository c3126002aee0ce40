/*
 * Wires the app's singleton component: each provider turns a Retrofit instance, the database's
 * DAOs, SettingManager and other injected dependencies into the helper, repository, use-case and
 * worker implementations that callers request by interface. None of the methods carries a scope
 * annotation, so every injection point gets a fresh object built by calling the method again.
 * Providers feed one another. RepositoryAsset is consumed by the project and local ticket
 * providers, and LocalRepositoryTicket in turn by the remote ticket provider. Dagger builds them
 * in dependency order, whatever order they are declared in.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import android.app.Application
import com.core.api.ApiAccount
import com.core.api.ApiAssets
import com.core.api.ApiComponent
import com.core.api.ApiReportTemplates
import com.core.api.ApiS3
import com.core.api.ApiTickets
import com.core.db.AllaNorDatabase
import com.core.repository.local.LocalRepositoryAssetAudio
import com.core.repository.local.LocalRepositoryAssetDocument
import com.core.repository.local.LocalRepositoryAssetImage
import com.core.repository.local.LocalRepositoryAssetVideo
import com.core.repository.local.LocalRepositoryComponents
import com.core.repository.local.LocalRepositoryPlans
import com.core.repository.local.LocalRepositoryProjects
import com.core.repository.local.LocalRepositorySiteReportPhoto
import com.core.repository.local.LocalRepositoryTicket
import com.core.repository.local.LocalRepositoryTicketSeen
import com.core.repository.local.LocalRepositoryUsers
import com.core.repository.local.impl.LocalRepositoryTicketImpl
import com.core.repository.remote.RepositoryAccount
import com.core.repository.remote.RepositoryAsset
import com.core.repository.remote.RepositoryComponent
import com.core.repository.remote.RepositoryProject
import com.core.repository.remote.RepositoryPush
import com.core.repository.remote.RepositoryReportTemplates
import com.core.repository.remote.RepositoryTickets
import com.core.repository.remote.impl.RepositoryAccountImpl
import com.core.repository.remote.impl.RepositoryAssetImpl
import com.core.repository.remote.impl.RepositoryComponentImpl
import com.core.repository.remote.impl.RepositoryProjectImpl
import com.core.repository.remote.impl.RepositoryPushImpl
import com.core.repository.remote.impl.RepositoryReportTemplatesImpl
import com.core.repository.remote.impl.RepositoryTicketsImpl
import com.core.services.push.PushSyncWorker
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseBim
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseLayer
import com.core.useCase.UseCasePlan
import com.core.useCase.UseCaseProject
import com.core.useCase.UseCaseRemoteMessageTypeHandler
import com.core.utils.audio.AudioPlayer
import com.core.utils.audio.AudioPlayerImpl
import com.core.utils.audio.AudioRecorder
import com.core.utils.audio.AudioRecorderImpl
import com.core.utils.helper.DeviceHelper
import com.core.utils.helper.DeviceHelperImpl
import com.core.utils.helper.FileHelper
import com.core.utils.helper.JsonHelper
import com.core.utils.helper.JsonHelperImpl
import com.core.worker.downloadAsset.DownloadManager
import com.core.worker.downloadAsset.DownloadManagerImpl
import com.core.worker.downloadAsset.UseCaseDownloadManager
import com.core.worker.downloadAsset.UseCaseDownloadManagerImpl
import com.lorsarix.ui.SettingManager
import com.google.gson.GsonBuilder
import retrofit2.Retrofit

/**
 * Declared as a class, so Dagger creates a module instance before calling these non-static
 * providers; the module has no constructor parameters, so no setup is needed for that.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryCore {

    @Provides
    fun provideDeviceHelper(application: Application): DeviceHelper {
        return DeviceHelperImpl(application)
    }

    /**
     * Both audio bindings take no inputs and are unscoped, so a recorder or player injected in two
     * places yields two separate objects that share no state.
     */
    @Provides
    fun provideAudioManager(): AudioRecorder = AudioRecorderImpl()

    @Provides
    fun provideAudioPlayer(): AudioPlayer = AudioPlayerImpl()

    @Provides
    fun provideRepositoryReportTemplate(
        application: Application,
        retrofit: Retrofit,
        localRepositoryUsers: LocalRepositoryUsers
    ): RepositoryReportTemplates {
        // Retrofit generates an implementation of the annotated interface from its shared
        // configuration; calling create on every provision yields a new proxy each time.
        val api = retrofit.create(ApiReportTemplates::class.java)
        return RepositoryReportTemplatesImpl(application, api, localRepositoryUsers)
    }

    @Provides
    fun provideRepositoryAccount(
        retrofit: Retrofit,
        settingManager: SettingManager
    ): RepositoryAccount {
        val apiAccount: ApiAccount = retrofit.create(ApiAccount::class.java)
        return RepositoryAccountImpl(apiAccount, settingManager)
    }

    @Provides
    fun provideRepositoryPush(
        localRepositoryProjects: LocalRepositoryProjects
    ): RepositoryPush {
        return RepositoryPushImpl(localRepositoryProjects)
    }

    /**
     * LocalRepositoryTicket comes from provideLocalRepositoryTicket below, which itself needs
     * RepositoryAsset, so building this repository also builds an asset repository.
     */
    @Provides
    fun provideRepositoryTicket(
        retrofit: Retrofit,
        settingManager: SettingManager,
        localTickets: LocalRepositoryTicket,
        localRepositoryTicketSeen: LocalRepositoryTicketSeen,
    ): RepositoryTickets {
        return RepositoryTicketsImpl(
            retrofit.create(ApiTickets::class.java),
            settingManager,
            localTickets,
            localRepositoryTicketSeen,
        )
    }

    @Provides
    fun provideRepositoryProject(
        repositoryAsset: RepositoryAsset,
        localPlans: LocalRepositoryPlans,
        localProject: LocalRepositoryProjects
    ): RepositoryProject {
        // The arguments are positional and take plans, then the asset repository, then projects,
        // which is not the parameter order above; keep them aligned with the constructor if either
        // side changes.
        val repositoryProject =
            RepositoryProjectImpl(localPlans, repositoryAsset, localProject)

        return repositoryProject
    }

    @Provides
    fun provideRepositoryComponent(
        retrofit: Retrofit,
        localPlans: LocalRepositoryPlans,
        localComponent: LocalRepositoryComponents
    ): RepositoryComponent {
        val apiComponent = retrofit.create(ApiComponent::class.java)

        val repositoryComponent = RepositoryComponentImpl(apiComponent, localPlans, localComponent)

        return repositoryComponent
    }

    @Provides
    fun provideRepositoryAssets(
        application: Application,
        retrofit: Retrofit,
        s3: ApiS3,
        fileHelper: FileHelper,
        localAssetVideo: LocalRepositoryAssetVideo,
        localAssetImage: LocalRepositoryAssetImage,
        localAssetAudio: LocalRepositoryAssetAudio,
        localAssetDocument: LocalRepositoryAssetDocument,
        localSiteReportPhoto: LocalRepositorySiteReportPhoto,

        ): RepositoryAsset {

        // The S3 API is passed as apiDownload next to the assets API, and each media kind plus
        // site-report photos gets its own local store; named arguments keep each store matched to
        // its constructor slot.
        val repositoryAsset = RepositoryAssetImpl(
            apiAssets = retrofit.create(ApiAssets::class.java),
            fileHelper = fileHelper,
            apiDownload = s3,
            application = application,

            localAssetVideo = localAssetVideo,
            localAssetImage = localAssetImage,
            localAssetAudio = localAssetAudio,
            localAssetDocument = localAssetDocument,
            localReportPhoto = localSiteReportPhoto,

            )
        return repositoryAsset
    }


    /**
     * The GsonBuilder itself is passed, unlike MergeDatabases in SignInFeature, which receives the
     * result of gsonBuilder.create().
     */
    @Provides
    fun provideJsonHelper(jsonBuilder: GsonBuilder): JsonHelper {
        return JsonHelperImpl(jsonBuilder)
    }


    @Provides
    fun providePushNotificationSyncWorker(useCaseRemoteMessageTypeHandler: UseCaseRemoteMessageTypeHandler): PushSyncWorker {
        return PushSyncWorker(useCaseRemoteMessageTypeHandler)
    }


    @Provides
    fun provideUseCaseDownloadManager(
        useCaseAssets: UseCaseAssets,
        useCaseFile: UseCaseFile,
        useCaseLayer: UseCaseLayer,
        useCaseBim: UseCaseBim,
        useCasePlan: UseCasePlan,
        database: AllaNorDatabase,
    ): UseCaseDownloadManager {
        // The project, BIM IFC model and component DAOs are taken straight from the database
        // alongside the use cases, and the positional order must follow the implementation's
        // constructor.
        return UseCaseDownloadManagerImpl(
            database.daoProject(),
            useCaseFile,
            useCasePlan,
            useCaseAssets,
            useCaseLayer,
            useCaseBim,
            database.daoBimIFCModel(),
            database.daoComponent()
        )
    }


    /**
     * basePath is requested as an unqualified String, so the graph must hold exactly one
     * unqualified String binding; Dagger rejects a second one at compile time as a duplicate.
     */
    @Provides
    fun provideAssetSyncManager(
        basePath: String,
        useCaseDownloadManager: UseCaseDownloadManager,
        useCaseBim: UseCaseBim,
        useCasePlan: UseCasePlan,
        useCaseAssets: UseCaseAssets,
        useCaseProject: UseCaseProject,
        useCaseLayer: UseCaseLayer,
    ): DownloadManager {
        // useCaseLayer is passed before useCaseAssets, and useCaseProject comes last, so the
        // argument order differs from the parameter order.
        return DownloadManagerImpl(
            basePath,
            useCaseDownloadManager,
            useCaseBim,
            useCasePlan,
            useCaseLayer,
            useCaseAssets,
            useCaseProject
        )
    }

    @Provides
    fun provideLocalRepositoryTicket(
        database: AllaNorDatabase,
        settingManager: SettingManager,
        repositoryAsset: RepositoryAsset,
    ): LocalRepositoryTicket {
        // The ticket DAO and the ticket-details DAO come from the same database instance, with the
        // asset repository and settings placed between them as the constructor expects.
        return LocalRepositoryTicketImpl(
            database.daoTicket(), repositoryAsset,
            settingManager,
            database.daoTicketDetails()
        )
    }

    @Provides
    fun provideBitmapHelper(application: Application): com.allanor.camera.handlers.BitmapHelper =
        com.allanor.camera.handlers.BitmapHelperImpl(application)

    /**
     * The bound type and the constructed class are the same, so callers depend on the concrete
     * helper directly.
     */
    @Provides
    fun provideDatabaseHelper(application: Application): com.core.db.oldDatabase.LorsaRixDatabaseHelper =
        com.core.db.oldDatabase.LorsaRixDatabaseHelper(application)
}
