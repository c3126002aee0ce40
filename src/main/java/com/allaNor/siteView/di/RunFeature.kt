/*
 * Builds the run-feature use cases for the app-wide Hilt graph from a shared Retrofit instance,
 * the Room database (AllaNorDatabase), and an unqualified String binding named basePath that must
 * be bound somewhere in the graph. No provider here is scoped, so every injection builds a fresh
 * object. Each provider that needs a network API creates its own Retrofit service proxy.
 * Dependencies chain through the graph: RunUploadManager needs UseCaseRunUpload, which in turn
 * needs UseCaseSiteView, UseCaseChunkUpload and UseCaseRunTelemetry. UseCaseRun reuses the
 * telemetry use case and the singleton SiteViewManager.
 */
package com.allaNor.siteView.di

import android.app.Application

import com.core.api.ApiChunkUpload
import com.core.api.ApiSiteView
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseChunkUpload
import com.core.useCase.UseCaseFile
import com.core.useCase.impl.UseCaseChunkUploadImpl
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.useCases.UseCasePoint
import com.allaNor.siteView.useCases.UseCasePointImpl
import com.allaNor.siteView.useCases.UseCaseRun
import com.allaNor.siteView.useCases.UseCaseRunImpl
import com.allaNor.siteView.useCases.UseCaseRunTelemetry
import com.allaNor.siteView.useCases.UseCaseRunTelemetryImpl
import com.allaNor.siteView.useCases.UseCaseRunUpload
import com.allaNor.siteView.useCases.UseCaseRunUploadImpl
import com.allaNor.siteView.useCases.UseCaseSiteView
import com.allaNor.siteView.useCases.UseCaseSiteViewImpl
import com.allaNor.siteView.utils.MapTilesLoader
import com.allaNor.siteView.utils.MapTilesLoaderImpl
import com.allaNor.siteView.worker.impl.RunUploadManagerImpl
import com.allaNor.siteView.worker.manager.RunUploadManager

import retrofit2.Retrofit

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RunFeature {
    /**
     * Combines the site-view API, five DAOs from one database and the singleton camera manager, so
     * run data, telemetry and camera state meet in UseCaseRunImpl.
     */
    @Provides
    fun provideRunUseCase(
        retrofit: Retrofit,
        db: AllaNorDatabase,
        siteViewManager: SiteViewManager,
        useCaseRunTelemetry: UseCaseRunTelemetry,
        useCaseFile: UseCaseFile
    ): UseCaseRun {
        // Creates a new proxy on each call; Retrofit proxies are stateless wrappers around the
        // shared client.
        val apiSiteView = retrofit.create(ApiSiteView::class.java)
        return UseCaseRunImpl(
            apiSiteView = apiSiteView,
            daoRun = db.daoRun(),
            daoProject = db.daoProject(),
            daoCustomer = db.daoCustomer(),
            daoUser = db.daoUser(),
            daoComponent = db.daoComponent(),
            useCaseRunTelemetry = useCaseRunTelemetry,
            useCaseFile = useCaseFile,
            siteViewManager = siteViewManager
        )
    }

    /**
     * basePath, the chunk uploader and telemetry all resolve through the graph, so changing the
     * String binding moves every file path here at once.
     */
    @Provides
    fun provideUseCaseRunUpload(
        retrofit: Retrofit,
        db: AllaNorDatabase,
        basePath: String,
        useCaseSiteView: UseCaseSiteView,
        useCaseChunkUpload: UseCaseChunkUpload,
        useCaseRunTelemetry: UseCaseRunTelemetry
    ): UseCaseRunUpload {
        // Only daoRun is passed here, unlike the run use case, which takes five DAOs.
        val apiSiteView = retrofit.create(ApiSiteView::class.java)
        return UseCaseRunUploadImpl(
            basePath = basePath,
            apiSiteView = apiSiteView,
            daoRun = db.daoRun(),
            useCaseSiteView = useCaseSiteView,
            useCaseChunkUpload = useCaseChunkUpload,
            useCaseRunTelemetry = useCaseRunTelemetry
        )
    }

    /**
     * Supplies the chunk uploader consumed by provideUseCaseRunUpload above.
     */
    @Provides
    fun provideUseCaseChunkUpload(
        retrofit: Retrofit,
        basePath: String
    ): UseCaseChunkUpload {
        // Uses the chunk-upload service interface, passed to the constructor as api.
        val apiSiteView = retrofit.create(ApiChunkUpload::class.java)
        return UseCaseChunkUploadImpl(
            basePath = basePath,
            api = apiSiteView
        )
    }

    /**
     * Unscoped, so each injection point gets its own manager around the same run DAO and a new
     * upload use case.
     */
    @Provides
    fun provideRunUploadManager(
        application: Application,
        db: AllaNorDatabase,
        useCaseRunUpload: UseCaseRunUpload
    ): RunUploadManager =
        RunUploadManagerImpl(application, db.daoRun(), useCaseRunUpload)

    /**
     * Point handling reads both run points and runs, and pulls assets through UseCaseAssets.
     */
    @Provides
    fun provideUseCasePoint(
        retrofit: Retrofit,
        db: AllaNorDatabase,
        useCaseAssets: UseCaseAssets
    ): UseCasePoint {
        val apiSiteView = retrofit.create(ApiSiteView::class.java)
        return UseCasePointImpl(
            apiSiteView = apiSiteView,
            daoRunPoint = db.daoRunPoint(),
            daoRun = db.daoRun(),
            useCaseAssets = useCaseAssets
        )
    }

    /**
     * The payment-plan DAO is passed in under the name daoSiteView.
     */
    @Provides
    fun provideUseCaseSiteView(
        retrofit: Retrofit,
        db: AllaNorDatabase
    ): UseCaseSiteView {
        val apiSiteView = retrofit.create(ApiSiteView::class.java)
        return UseCaseSiteViewImpl(
            apiSiteView = apiSiteView,
            daoSiteView = db.daoSiteViewPaymentPlan(),
        )
    }

    /**
     * Tile loading depends only on basePath, so it shares the same storage root as upload and
     * telemetry.
     */
    @Provides
    fun providesMapTileLoader(basePath: String): MapTilesLoader {
        return MapTilesLoaderImpl(basePath)
    }

    /**
     * Telemetry is rebuilt per injection, so the run and run-upload use cases each get their own
     * instance over the same basePath.
     */
    @Provides
    fun provideUseCaseRunTelemetry(basePath: String): UseCaseRunTelemetry = UseCaseRunTelemetryImpl(basePath)
}
