package com.core.di

import android.app.Application

import com.core.api.ApiS3
import com.core.useCase.UseCaseFile
import com.core.useCase.impl.UseCaseFileImpl
import com.core.utils.helper.FileHelper
import com.core.utils.helper.FileHelperImpl

object FileFeatureModule {

    fun provideFileHelper(
        application: Application
    ): FileHelper {
        return FileHelperImpl(application)
    }

    /**
     * basePath is passed through unchanged; the last constructor argument is always false from
     * this provider.
     */
    fun provideUseCaseFile(
        application: Application,
        basePath: String,
        apiDownload: ApiS3,
    ): UseCaseFile {
        return UseCaseFileImpl(
            application,
            basePath,
            apiDownload,
            false,
        )
    }
}
