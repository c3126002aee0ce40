package com.core.di

import com.core.base.camera.CameraHelper
import com.lorsarix.ui.SettingManager

object CameraModule {
    /**
     * Each call builds a new CameraHelper around the given settings.
     */
    fun provideCameraHelper(settingManager: SettingManager): CameraHelper {
        return CameraHelper(settingManager)
    }
}
