/*
 * Wraps file work for the app under a base directory: building paths, downloading over the ApiS3
 * client into them, copying streams, URIs and files, making video thumbnails, resizing images,
 * publishing to the gallery and deleting. The download methods all route through filePath, which
 * routes through file, so every relative folder resolves below basePath and missing directories
 * get created on the way. In test mode, download and directDownload return the target File without
 * touching the network. Failures are mostly returned as Result values instead of thrown, though
 * copyToGallery reduces them to a Boolean and resizeImage only logs them.
 */
package com.core.useCase.impl

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.core.api.ApiS3
import com.core.dto.enums.FileType
import com.core.useCase.UseCaseFile
import com.core.utils.exception.InvalidUrlException
import com.core.utils.extension.checkZip
import com.core.utils.extension.clearFolder
import com.core.utils.extension.deleteIfExists
import com.core.utils.extension.isValidUrl
import com.core.utils.extension.sizeInMB
import com.core.utils.extension.unzip
import com.core.utils.extension.writeCatching
import com.core.utils.glide.GlideApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.UUID
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okhttp3.internal.closeQuietly
import okio.buffer
import okio.sink
import timber.log.Timber

class UseCaseFileImpl(
    val application: Application,
    private val basePath: String,
    val apiBase: ApiS3,
    val testMode: Boolean
) : UseCaseFile {

    /**
     * Builds the path one folder at a time, calling mkdirs for each level so the parent chain
     * exists before a caller writes to the returned File; the final name itself is only appended,
     * not created as a directory.
     */
    fun file(
        base: String,
        folders: Array<out String>,
        name: String
    ): File {
        var file = File(base + File.separator)
        if (!file.exists()) file.mkdirs()
        if (folders.isNotEmpty()) for (lastFolder in folders) {
            file = File(file, lastFolder)
            if (!file.exists()) file.mkdirs()
        } else {
            file = File(file, name)
            if (!file.exists()) file.mkdirs()
        }

        if (name.isNotEmpty()) file = File(file, name)
        return file
    }

    override suspend fun filePath(
        path: String,
        name: String
    ): File {
        return file(basePath, arrayOf(path), name)
    }

    override suspend fun filePath(
        paths: Array<String>,
        name: String
    ): File {
        return file(basePath, paths, name)
    }

    override suspend fun download(
        url: String,
        folder: String,
        name: String,
        isValidate: Boolean,
        isZip: Boolean,
        isDownloadForce: Boolean
    ): Result<File> {
        try {
            if (testMode) return success(filePath(folder, name))
            // The existence check comes before URL validation, so a file already on disk is
            // returned even for an invalid URL unless a forced download is asked for.
            val file = filePath(folder, name)
            if (file.exists() && !isDownloadForce) return success(file)
            // Validation only runs when isValidate is true; otherwise any string goes to the
            // streaming call.
            if (url.isValidUrl().not() && isValidate) throw InvalidUrlException(url)
            val responseBody = apiBase.streaming(url)
            // Only a length of exactly zero is rejected; an unknown length of -1 passes and the
            // body is written anyway.
            if (responseBody.contentLength() == 0L) throw FileNotFoundException(url)
            file.writeCatching(responseBody).getOrThrow()
            // For archives the written file is checked after writing, and a failed check deletes the
            // downloaded file.
            if (isZip) checkZip(file).onFailure { file.delete() }.getOrThrow()
            return success(file)
        } catch (exception: Exception) {
            return failure(exception)
        }
    }

    override suspend fun download(
        url: String,
        fullPath: String,
        isValidate: Boolean,
        isDownloadForce: Boolean
    ): Result<File> {
        // Splits a full path back into folder and name; for basePath "/data/files" and fullPath
        // "/data/files/img/a.jpg" this gives name "a.jpg" and folder "/img/", which filePath
        // resolves back to "/data/files/img/a.jpg". A path outside basePath keeps its whole folder
        // and is nested under basePath.
        val name = File(fullPath).name
        val folderPath = fullPath.removeSuffix(name).let {
            if (it.startsWith(basePath)) it.removePrefix(basePath) else it
        }
        Timber.d(":::::::::::: downloading file name $name -- path : $folderPath started")
        return download(url, folderPath, name, isValidate, isDownloadForce = isDownloadForce)
    }

    override suspend fun directDownload(
        url: String,
        path: String,
        isForceDownload: Boolean,
        agent: String
    ): Result<File> {
        try {
            val file = File(path)
            // Reads as testMode || (exists && !force), so test mode returns the File even when
            // nothing is on disk.
            if (testMode || file.exists() && isForceDownload.not()) return success(file)
            val response = apiBase.streaming(url, agent)
            if (response.contentLength() == 0L) {
                Timber.d(":::::::::::: directDownloading file failed url : $url :::: size : ${file.sizeInMB()}")
                throw FileNotFoundException(url)
            }
            file.writeCatching(response).getOrThrow()
            Timber.d(":::::::::::: directDownloading file success path : ${file.path} :::: url : $url :::: size : ${file.sizeInMB()}")
            return success(file)
        } catch (e: Exception) {
            return failure(e)
        }

    }

    /**
     * Copies in 4 KB chunks until read returns -1; the inner flush runs before the output stream
     * is closed by use.
     */
    override suspend fun streamWriteToFile(inputStream: InputStream, file: File): Result<File> =
        runCatching {
            // Both streams are closed whether the write succeeds or fails.
            inputStream.use { FileOutputStream(file.absoluteFile).use { fileOutputStream ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                while (inputStream.read(buffer).also { read = it } >= 0)
                    fileOutputStream.write(buffer, 0, read)
                fileOutputStream.flush()
            } }
            success(file)
        }.getOrElse { failure(it) }

    override suspend fun uriToFile(uri: Uri, file: File): Result<File> =
        runCatching {
            // A null stream from the content resolver becomes a FileNotFoundException carrying the
            // URI path, so it ends up as a failure Result.
            val stream =
                application.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(
                    uri.path
                )
            streamWriteToFile(stream, file).getOrThrow()
                .also { stream.closeQuietly() }
                .let { success(it) }
        }.getOrElse { failure(it) }

    /**
     * The Boolean is the result of Bitmap.compress; a null thumbnail makes the safe call yield
     * null, which is reported as success(false), while exceptions become failures. The target file
     * is opened, and so created or truncated, before the thumbnail is attempted.
     */
    override suspend fun videoScreenshot(file: File, targetFile: File): Result<Boolean> =
        runCatching {
            val bitmap: Boolean? = FileOutputStream(targetFile).use { outputStream ->
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    // From Android Q the thumbnail is requested with a 2560 by 2560 size bound;
                    // older versions use the MINI_KIND preset.
                    ThumbnailUtils.createVideoThumbnail(
                        File(file.path),
                        Size(2560, 2560),
                        null
                    )
                else ThumbnailUtils.createVideoThumbnail(
                    file.path,
                    MediaStore.Video.Thumbnails.MINI_KIND
                )
                data?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            success(bitmap ?: false)
        }.getOrElse { failure(it) }

    override suspend fun write(file: File, responseBody: ResponseBody): Result<Boolean> =
        runCatching {
            // As in download, only a zero length is refused; the body is closed by use after the
            // whole source is drained into the buffered sink.
            if (responseBody.contentLength() == 0L) throw FileNotFoundException()
            responseBody.use { file.sink().buffer().use {
                it.writeAll(responseBody.source())
                it.flush()
                success(true)
            } }
        }.getOrElse { failure(it) }

    override suspend fun unzipStories(file: File, dest: File): Result<Boolean> =
        try {
            // The File returned by unzip is passed to deleteIfExists; any exception from either
            // call becomes a failure.
            file.unzip(dest).deleteIfExists()
            success(true)
        } catch (e: Exception) {
            failure(e)
        }

    override suspend fun copyFile(file: File, dest: File): Result<Boolean> =
        kotlin.runCatching {
            // The destination is deleted first so a stale longer file can't keep trailing bytes,
            // then a single transferFrom copies src.size() bytes starting at offset 0.
            if (!file.exists()) throw FileNotFoundException("source file is not exist: $file")
            if (dest.exists()) dest.delete()
            FileInputStream(file).channel.use { src: FileChannel ->
                FileOutputStream(dest).channel.use { dst: FileChannel ->
                    dst.transferFrom(src, 0, src.size())
                }
            }
            success(true)
        }.getOrElse {
            failure(it)
        }

    override suspend fun clearFiles(): Result<Boolean> =
        runCatching {
            // Clears the folder of every FileType in turn; the first exception stops the loop and
            // the remaining folders are left as they were.
            val list = FileType.values()
            for (type in list) {
                val folder = File(type.typePath(application))
                folder.clearFolder()
            }
            success(true)
        }.getOrElse { failure(it) }

    override suspend fun getBasePath() = basePath

    /**
     * Any exception inside runCatching collapses to false, so callers only learn whether the copy
     * worked, not why it failed.
     */
    override suspend fun copyToGallery(file: File): Boolean {
        val allaNorFolder =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), "photovault"
            )
        if (allaNorFolder.exists().not()) allaNorFolder.mkdirs()
        return runCatching {
            FileInputStream(file).use { stream ->
                val name = file.name ?: "${UUID.randomUUID()}.jpeg"
                // On Q and later the image goes through MediaStore with a RELATIVE_PATH under
                // Pictures; before Q it is written straight into the public folder and the media
                // scanner is told about it by broadcast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    val resolver = application.contentResolver
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + "/" + "photovault"
                        )
                    }

                    val uri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    // A null insert uri or a null output stream fails the copy; a failed write closes
                    // the stream and removes the half-written entry.
                    uri?.let {
                        resolver.openOutputStream(uri)
                    }?.let {
                        try {
                            it.use {
                                val buffer = ByteArray(4096)
                                var length: Int
                                while (stream.read(buffer).also { length = it } >= 0) {
                                    it.write(buffer, 0, length)
                                }
                            }
                        } catch (e: Exception) {
                            uri?.let { inserted -> resolver.delete(inserted, null, null) }
                            throw e
                        }
                    } ?: throw FileNotFoundException(name)


                } else {
                    // An existing gallery file with the same name is overwritten by
                    // FileOutputStream.
                    val galleryFile = File(allaNorFolder, name)
                    FileOutputStream(galleryFile).use { destination ->
                        val sourceChannel = stream.channel
                        val destChannel = destination.channel
                        destChannel.transferFrom(sourceChannel, 0, sourceChannel.size())
                        sourceChannel.closeQuietly()
                        destChannel.closeQuietly()
                    }
                    application.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(galleryFile)
                        )
                    )
                }
                true
            }
        }.isSuccess
    }

    /**
     * Decodes the image downsampled to fit inside 2048 by 2048 without upscaling (a 4096x3072
     * photo scales by 0.5 to 2048x1536) and overwrites the same file as JPEG at quality 100.
     * Errors are only logged and the same File is returned either way, so callers can't tell
     * whether the resize happened.
     */
    override suspend fun resizeImage(file: File): File = withContext(Dispatchers.IO) {
        try {
            val bitmap = GlideApp.with(application)
                .asBitmap()
                .load(file)
                .override(2048, 2048)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .submit()
                .get()

            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        return@withContext file
    }

    override suspend fun delete(path: String) = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // File.delete returns false for a missing file as well as a locked one, so both cases
            // come back as a failure.
            if (path.isEmpty()) throw FileNotFoundException()
            val isDeleted = File(path).delete()
            if (isDeleted.not()) throw Exception("File is not deleted")
            success(Unit)
        }.getOrElse {
            failure(it)
        }
    }

    override suspend fun deleteRecursively(folder: String) = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // The empty check keeps an empty name from resolving to basePath plus a separator,
            // which would delete the whole base directory.
            if (folder.isEmpty()) throw FileNotFoundException()
            val isDeleted = File(basePath + File.separator + folder).deleteRecursively()
            if (isDeleted.not()) throw Exception("Folder is not deleted")
            success(Unit)
        }.getOrElse {
            failure(it)
        }
    }
}
