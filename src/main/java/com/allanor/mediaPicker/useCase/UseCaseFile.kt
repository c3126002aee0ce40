package com.allanor.mediaPicker.useCase

import android.net.Uri
import com.allanor.camera.handlers.BaseResult
import java.io.File
import java.io.InputStream

internal interface UseCaseFile {
    /**
     * Resolves to the cache folder/folder/name, with the folder created when missing.
     */
    fun filePath(folder: String, name: String): File

    fun file(basePath: String, folders: Array<String>, name: String): File

    /**
     * Rotation Int.MAX_VALUE or 0 means no rotation; videos are copied as they are.
     */
    suspend fun copyToGallery(
            uri: Uri,
            rotation: Int = Int.MAX_VALUE,
            createTimeFallback: Long? = null,
            isVideo: Boolean = false
    ): BaseResult<Boolean>

    /**
     * A photo is shrunk (and rotated) after the copy; the source of the in-app camera, a file of
     * its own, is deleted afterwards.
     */
    suspend fun uriToFile(
            uri: Uri,
            file: File,
            isPhoto: Boolean = false,
            rotation: Int = Int.MAX_VALUE,
            dateTimestamp: Long? = null,
            isInternalCamera: Boolean = false,
    ): Result<File>

    /**
     * Failures come back inside the Result instead of being thrown.
     */
    suspend fun streamWriteToFile(inputStream: InputStream, outputFile: File): Result<File>


    suspend fun copyFile(sourceFile: File, destFile: File)
}
