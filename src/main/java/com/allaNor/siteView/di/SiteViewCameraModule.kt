/*
 * Supplies the camera's Wi-Fi and file-transfer helpers. Only the storage util is a singleton.
 * Every FileTransferUtil and the camera manager built in SiteViewManagerModule therefore share one
 * SiteViewStorageUtil, while Wi-Fi managers and transfer utils are rebuilt on each injection.
 */
package com.allaNor.siteView.di

import android.app.Application

import com.lorsarix.ui.PreferenceHandler
import com.allaNor.siteView.camera.transfer.FileTransferUtil
import com.allaNor.siteView.camera.transfer.ImplCameraFileTransferUtil
import com.allaNor.siteView.camera.transfer.ImplSiteViewStorageUtil
import com.allaNor.siteView.camera.transfer.SiteViewStorageUtil
import com.allaNor.siteView.camera.wifi.WiFiManager
import com.allaNor.siteView.camera.wifi.WiFiManagerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SiteViewCameraModule {

    /**
     * Needs PreferenceHandler from the graph alongside the Application context.
     */
    @Provides
    fun provideWiFiManager(
        application: Application,
        preferenceHandler: PreferenceHandler
    ): WiFiManager =
        WiFiManagerImpl(application, preferenceHandler)

    /**
     * Wraps the singleton storage util, so transfers write through shared storage state.
     */
    @Provides
    fun providesCameraTransferringUtil(
        siteViewStorageUtil: SiteViewStorageUtil
    ): FileTransferUtil = ImplCameraFileTransferUtil(siteViewStorageUtil)

    /**
     * Returns one shared instance for the app.
     */
    @Provides
    @Singleton
    fun providesDeviceStorageUtil(): SiteViewStorageUtil = ImplSiteViewStorageUtil()
}
