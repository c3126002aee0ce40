/*
 * Declares suspend file operations: building File paths from folder names and a file name,
 * deleting, downloading from URLs, copying, converting URIs, resizing images, unzipping, taking
 * video screenshots and writing streams or OkHttp response bodies to files. Most members report
 * failure through Kotlin Result. getBasePath, both filePath overloads, copyToGallery and
 * resizeImage return plain values instead.
 */
package com.core.useCase

import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import okhttp3.ResponseBody

interface UseCaseFile {
    suspend fun getBasePath(): String
    suspend fun filePath(folders: Array<String>, name: String): File
    suspend fun filePath(folder: String, name: String): File
    suspend fun deleteRecursively(path: String): Result<Unit>
    suspend fun delete(path: String): Result<Unit>
    /**
     * By default this uses the cache, does not force a fresh download and posts to the system. The
     * overload below has no postToSystem flag.
     */
    suspend fun download(
        url: String, // "https://example.com/file.zip"
        folder: String, // folder1/folder2
        fileName: String,
        useCache: Boolean = true,
        force: Boolean = false,
        postToSystem: Boolean = true
    ): Result<File>

    suspend fun download(
        url: String, // "https://example.com/file.zip"
        fileName: String, // folder1/folder2/file.pdf
        useCache: Boolean = true,
        force: Boolean = false,
    ): Result<File>

    suspend fun directDownload(
        url: String,
        path: String,
        isForceDownload: Boolean,
        agent: String
    ): Result<File>

    suspend fun clearFiles(): Result<Boolean>
    suspend fun copyFile(source: File, target: File): Result<Boolean>
    /**
     * Unlike most members, this returns a plain Boolean and declares FileNotFoundException, so
     * callers must catch that exception themselves.
     */
    @Throws(FileNotFoundException::class)
    suspend fun copyToGallery(file: File): Boolean
    suspend fun uriToFile(uri: Uri, file: File): Result<File>
    suspend fun resizeImage(file: File): File
    suspend fun unzipStories(zip: File, destination: File): Result<Boolean>
    suspend fun videoScreenshot(video: File, destination: File): Result<Boolean>
    suspend fun streamWriteToFile(stream: InputStream, file: File): Result<File>
    suspend fun write(file: File, body: ResponseBody): Result<Boolean>
}
