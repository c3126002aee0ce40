/*
 * Binds file helpers built on the Application context; UseCaseFile combines that context, an
 * unqualified String base path and the S3 API.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import android.app.Application

import com.core.api.ApiS3
import com.core.useCase.UseCaseFile
import com.core.useCase.impl.UseCaseFileImpl
import com.core.utils.helper.FileHelper
import com.core.utils.helper.FileHelperImpl

@Module
@InstallIn(SingletonComponent::class)
object FileFeatureModule {

    @Provides
    fun provideFileHelper(
        application: Application
    ): FileHelper {
        return FileHelperImpl(application)
    }

    @Provides
    fun provideUseCaseFile(
        application: Application,
        basePath: String,
        apiDownload: ApiS3,
    ): UseCaseFile {
        // basePath is an unqualified String, a separate Dagger key from the @Named("baseUrl")
        // string in AppModule.
        return UseCaseFileImpl(
            application,
            basePath,
            apiDownload,
            false,
        )
    }
}
