package com.allanor.mediaPicker.useCase

import android.net.Uri
import com.allanor.camera.handlers.BaseResult
import java.io.File
import java.io.InputStream

internal interface UseCaseFile {
    /**
     * Returns null when no file can be resolved for the given folder and name.
     */
    fun filePath(selectedProjectFolder: String, name: String): File?

    fun file(folderName: String?, suffix: Array<String>?, directory: String): File?

    suspend fun copyToGallery(
            uri: Uri,
            maxWidth: Int = Int.MAX_VALUE,
            maxHeight: Int? = null, compress: Boolean
    ): BaseResult<Boolean>

    /**
     * The maximum size defaults to Int.MAX_VALUE with a null height, which means no downscaling
     * unless limits are passed.
     */
    suspend fun uriToFile(
            uri: Uri,
            parentFile: File,
            isTempFile: Boolean = false,
            maxWidth: Int = Int.MAX_VALUE,
            maxHeight: Int? = null, compress: Boolean = false,
    ): Result<File>

    /**
     * Failures come back inside the Result instead of being thrown.
     */
    suspend fun streamWriteToFile(inputStream: InputStream, outputFile: File): Result<File>


    suspend fun copyFile(sourceFile: File, destFile: File)
}
