/*
 * Creates exactly one SiteViewManagerImpl and exposes it under three interfaces.
 * Insta360Interface, CameraServiceCallback and SiteViewManager therefore all resolve to the same
 * object and its state.
 */
package com.allaNor.siteView.di

import android.app.Application

import com.allaNor.siteView.camera.Insta360Interface
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.SiteViewManagerImpl
import com.allaNor.siteView.camera.service.CameraServiceCallback
import com.allaNor.siteView.camera.transfer.SiteViewStorageUtil
import com.allaNor.siteView.camera.wifi.WiFiManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SiteViewManagerModule {

    /**
     * The constructor takes storage before Wi-Fi, which is the reverse of the parameter order
     * here.
     */
    @Provides
    @Singleton
    fun provideSiteViewManager(
        application: Application,
        wiFiManager: WiFiManager,
        siteViewStorageUtil: SiteViewStorageUtil
    ): SiteViewManagerImpl =
        SiteViewManagerImpl(
            application,
            siteViewStorageUtil,
            wiFiManager
        )

    /**
     * Unscoped, but it only returns the singleton, so no new object is made.
     */
    @Provides
    fun providesSiteViewManagerAsCameraInteractionInterface(siteViewManagerImpl: SiteViewManagerImpl): Insta360Interface =
        siteViewManagerImpl

    @Provides
    fun providesSiteViewManagerAsCameraServiceCallback(siteViewManagerImpl: SiteViewManagerImpl): CameraServiceCallback =
        siteViewManagerImpl

    @Provides
    fun providesSiteViewManagerAsFeatureManager(siteViewManagerImpl: SiteViewManagerImpl): SiteViewManager =
        siteViewManagerImpl
}
