/*
 * Supplies CameraHelper, a new one per injection, each reading the singleton SettingManager from
 * BaseModule.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import com.core.base.camera.CameraHelper
import com.lorsarix.ui.SettingManager

@Module
@InstallIn(SingletonComponent::class)
object CameraModule {
    @Provides
    fun provideCameraHelper(settingManager: SettingManager): CameraHelper {
        return CameraHelper(settingManager)
    }
}
