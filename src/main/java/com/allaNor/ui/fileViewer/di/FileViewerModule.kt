package com.allaNor.ui.fileViewer.di

import com.core.utils.helper.MimeTypeProvider
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCaseImpl

/**
 * Dependency injection module for file viewer components.
 */
object FileViewerModule {
    
    /**
     * Returns a new instance per call; callers wanting one shared provider must hold it.
     */
    fun provideMimeTypeProvider(): MimeTypeProvider {
        return MimeTypeProvider()
    }

    /**
     * Wires the use case to the given provider instead of creating its own.
     */
    fun provideFileViewerUseCase(
        mimeTypeProvider: MimeTypeProvider
    ): FileViewerUseCase {
        return FileViewerUseCaseImpl(mimeTypeProvider)
    }
}
