package com.allaNor.ui.fileViewer.useCases

import com.allaNor.ui.fileViewer.FileViewerType
import java.io.File

/**
 * FileViewerUseCase is an interface responsible for retrieving the appropriate FileViewerType
 * based on the file type.
 */
interface FileViewerUseCase {

    /**
     * Retrieves the FileViewerType based on the file.
     * @param file The file for which the FileViewerType is required.
     * @return The Result containing the FileViewerType on success or a throwable on failure.
     */
    suspend fun getFileViewerType(file: File): Result<FileViewerType>

    /**
     * Retrieves the FileViewerType based on the file path.
     * @param path The path of the file for which the FileViewerType is required.
     * @return The Result containing the FileViewerType on success or a throwable on failure.
     */
    suspend fun getFileViewerType(path: String?): Result<FileViewerType>
}
