/*
 * Hilt module installed in the singleton component that builds a FileViewerUseCase on top of a
 * MimeTypeProvider, with Hilt passing the provider into provideFileViewerUseCase.
 */
package com.allaNor.ui.fileViewer.di

import com.core.utils.helper.MimeTypeProvider
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency injection module for file viewer components.
 */
@Module
@InstallIn(SingletonComponent::class)
object FileViewerModule {
    
    /**
     * Carries no scope annotation, so every injection gets a new MimeTypeProvider.
     */
    @Provides
    fun provideMimeTypeProvider(): MimeTypeProvider {
        return MimeTypeProvider()
    }

    @Provides
    fun provideFileViewerUseCase(
        mimeTypeProvider: MimeTypeProvider
    ): FileViewerUseCase {
        return FileViewerUseCaseImpl(mimeTypeProvider)
    }
}
