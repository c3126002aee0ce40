/*
 * Copies media from content URIs and streams into app cache files or into the shared
 * Pictures/allanor gallery, carrying EXIF metadata across each copy. The file helpers build and
 * create the cache directory path. uriToFile streams the URI into that file through
 * streamWriteToFile, copies EXIF from a second read of the URI, and may swap the copy for a shrunk
 * version from BitmapHelper. copyToGallery can rotate an image into a temporary JPEG first, then
 * writes it through a MediaStore insert on Android Q and later, or into a plain file on older
 * releases, using one of the two writeFile overloads. Failures in the copy methods are logged or
 * returned as Result or BaseResult failures rather than thrown.
 */
package com.allanor.mediaPicker.useCase

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface

import com.allanor.camera.extension.closeQuietly
import com.allanor.camera.handlers.BaseResult
import com.allanor.camera.handlers.BitmapHelper
import com.allanor.camera.handlers.ExifUtils
import com.allanor.mediaPicker.core.cacheFolder

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

import kotlin.time.TimeSource
import kotlin.time.measureTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Uses the Application for its content resolver, cache folder and broadcasts, and uses the
 * BitmapHelper only for shrinking in uriToFile.
 */
class UseCaseFileImpl(
    private val application : Application,
    private val bitmapHelper : BitmapHelper
) : UseCaseFile {

    /**
     * Creates basePath, then folds over folders to create each nested folder in turn, so folders
     * ["a", "b"] under "/c" with name "x.jpg" yield /c/a/b/x.jpg. With no folders, a directory
     * named from the current millis and name is created instead, so "x.jpg" at millis 123 gives
     * /c/123_x.jpg/x.jpg. The final name segment is not created here, so it stays free to be
     * written as a file. An empty name returns the directory itself.
     */
    override fun file(basePath: String, folders: Array<String>, name: String) =
        File(basePath + File.separator).let {
            if (it.exists().not()) it.mkdirs()
            if (folders.isNotEmpty()) {
                folders.fold(it) { acc, s ->
                    File(acc, s).apply {
                        if (exists().not()) mkdirs()
                    }
                }
            } else {
                File(it, System.currentTimeMillis().toString() + "_" + name).apply {
                    if (exists().not()) mkdirs()
                }
            }
        }.let {
            if (name.isNotEmpty()) File(it, name) else it
        }


    /**
     * Resolves a file one folder deep under the app cache folder, with the folder created on
     * demand by file. For example, folder "img" and name "a.jpg" give <cache>/img/a.jpg.
     */
    override fun filePath(folder: String, name: String): File = file(
        basePath = application.cacheFolder(),
        folders = arrayOf(folder),
        name = name
    )

    /**
     * Copies the whole stream into file in 4096-byte chunks on the IO dispatcher, replacing any
     * existing contents, and closes the input through use. Any exception, such as a missing parent
     * directory, comes back as a failed Result instead of being thrown.
     */
    override suspend fun streamWriteToFile(
        input: InputStream,
        file: File
    ): Result<File> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val data = ByteArray(4096)
                input.use {
                    val os: OutputStream = FileOutputStream(file.absoluteFile)
                    os.use {
                        while (true) {
                            val bytesRead = input.read(data)
                            // read returns -1 only at end of stream. A 0-byte read writes nothing
                            // and the loop reads again.
                            if (bytesRead < 0) break
                            os.write(data, 0, bytesRead)
                        }
                        os.close()
                        os.flush()
                        input.close()
                    }
                }
                file
            }
        }
    }

    /**
     * Copies a picked image or video into the public Pictures/allanor gallery folder, rotating
     * images first when needed. Any exception is logged and returned as a failure result.
     */
    override suspend fun copyToGallery(uri: Uri, rotation: Int, createTimeFallback: Long?,videoInput : Boolean): BaseResult<Boolean> {
        return try {
            val dest = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), "allanor"
            )

            // make sure this directory exists!
            if (!dest.exists()) dest.mkdirs()
            var src = uri

            if (!videoInput) {
                // Int.MAX_VALUE and 0 both mean no rotation, so only other angles cause the image
                // to be decoded. Videos are never rotated.
                if (rotation != Int.MAX_VALUE && rotation != 0) {
                    Timber.d("::: I HAVE ROTATION: $rotation")
                    // ImageDecoder exists only from Android P, so older releases fall back to the
                    // MediaStore bitmap loader.
                    val sourceAsBitmap =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ImageDecoder.decodeBitmap(
                                ImageDecoder.createSource(
                                    application.contentResolver,
                                    uri
                                )
                            )
                        } else {
                            MediaStore.Images.Media.getBitmap(application.contentResolver, uri)
                        }
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    // The matrix rotation is applied with filtering into a new bitmap, so a 90 or
                    // 270 degree turn swaps its width and height.
                    val rotated = Bitmap.createBitmap(
                        sourceAsBitmap, 0, 0,
                        sourceAsBitmap.width, sourceAsBitmap.height, matrix, true
                    )
                    val tmp = File.createTempFile("export_rotated", ".jpeg")
                    // The temporary file is deleted once its stream has been opened for the copy below.
                    tmp.deleteOnExit()
                    val tmpStream = FileOutputStream(tmp)
                    // The rotated image is re-encoded as JPEG at quality 100. EXIF from the
                    // original URI is then copied onto this temp file, with createTimeFallback
                    // passed to ExifUtils.
                    rotated.compress(Bitmap.CompressFormat.JPEG, 100, tmpStream)
                    closeQuietly(tmpStream)
                    application.contentResolver.openInputStream(uri).use { fis ->
                        if (fis != null) {
                            ExifUtils.copyExif(
                                ExifInterface(fis),
                                ExifInterface(tmp),
                                createTimeFallback
                            )
                        }
                    }
                    // From here on, the copy reads the rotated temp file instead of the picked
                    // URI.
                    src = Uri.fromFile(tmp)
                }
            }
            // The gallery name reuses the URI's last path segment. A random UUID name with an mp4
            // or jpg extension is generated only when that segment is null.
            val filename = uri.lastPathSegment
                ?: UUID.randomUUID().toString() + "." + (if (videoInput) "mp4" else "jpg")
            // Once the temp file's stream is open, the file is deleted, so only the open stream
            // still reads its data. A null stream from the resolver ends with a NotFoundException
            // failure.
            val inputStream =
                application.contentResolver.openInputStream(src)
                    .also { if (src != uri) src.toFile().delete() }
                    ?: return BaseResult.failure(Resources.NotFoundException())

            inputStream.use { input ->
                var saved = false
                // From Android Q, the item is inserted into MediaStore under Pictures/allanor and
                // written through the resolver. Older releases write straight into the dest
                // folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, if(videoInput)"video/mp4" else "image/jpg")
                    values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/allanor"
                    )
                    val external = if(videoInput) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    // This local uri names the new MediaStore row and shadows the parameter. If
                    // the insert or either open returns null, saved stays false and the method
                    // returns a failure.
                    val uri = application.contentResolver.insert(
                        external,
                        values
                    )
                    if (uri != null) {
                        val output =
                            application.contentResolver.openOutputStream(uri)
                        if (output != null) {
                            val pfd =
                                application.contentResolver.openFileDescriptor(uri, "rw")
                            // The FileDescriptor overload of writeFile is chosen here, giving
                            // ExifUtils a read-write descriptor on the same row that the output
                            // stream writes to.
                            pfd.use {
                                val fileDescriptor = pfd?.fileDescriptor
                                fileDescriptor?.let {
                                    saved = writeFile(output, input, it, createTimeFallback)
                                } ?: closeQuietly(output)
                            }
                        }
                    }
                } else {
                    // Only the last name segment of filename is used, so the file lands directly
                    // in dest. The File overload of writeFile is used here, and it skips EXIF for
                    // videos.
                    val dst = File(dest, File(filename).name)
                    saved = writeFile(FileOutputStream(dst), input, dst, createTimeFallback, videoInput = videoInput)
                    val newUri = Uri.fromFile(dst)
                    // Let the media scanner pick up the new file
                    val broadcastIntent = Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        newUri
                    )
                    // The scan broadcast is sent whether or not the write succeeded.
                    application.sendBroadcast(broadcastIntent)
                }
                // saved is true only when writeFile finished without an exception.
                if (saved) BaseResult.success(true) else BaseResult.failure(IOException(filename))
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            BaseResult.failure(ex)
        }
    }

    /**
     * Copies original to new in 4096-byte chunks, overwriting new. Exceptions such as a missing
     * original are only logged, so the caller gets no sign of failure.
     */
    override suspend fun copyFile(original: File, new: File) {
        try {
            FileOutputStream(new).use { out ->
                FileInputStream(original).use { `in` ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    while (`in`.read(buffer).also { bytesRead = it } >= 0) {
                        out.write(buffer, 0, bytesRead)
                    }
                    out.close()
                    `in`.close()
                    out.flush()
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Copies input to destination in 1024-byte chunks, then copies EXIF onto file unless file is
     * null or videoInput is set, then closes both streams. On any exception it logs, closes
     * destination and returns false, leaving input to the caller's use block.
     */
    fun writeFile(destination: OutputStream, input: InputStream, file: File?, createTimeFallback: Long? =null,videoInput : Boolean) : Boolean {
        return try {
            val buf = ByteArray(1024)
            var len: Int
            while (input.read(buf).also { len = it } > 0) {
                destination.write(buf, 0, len)
            }
            if (file != null && !videoInput) {
                ExifUtils.copyExif(
                    ExifInterface(input),
                    ExifInterface(file),
                    createTimeFallback
                )
            }
            closeQuietly(input)
            closeQuietly(destination)
            true
        } catch (ex: Exception) {
            Timber.e(ex)
            closeQuietly(destination)
            false
        }
    }

    /**
     * Performs the same copy as the File overload, but sends EXIF to a FileDescriptor for
     * MediaStore rows that have no File path. It has no video check, so a non-null fd always gets
     * an EXIF attempt, and an exception from that attempt makes the result false.
     */
    fun writeFile(destination: OutputStream, input: InputStream, fd: FileDescriptor?, createTimeFallback: Long? =null) : Boolean {
        return try {
            val buf = ByteArray(1024)
            var len: Int
            while (input.read(buf).also { len = it } > 0) {
                destination.write(buf, 0, len)
            }
            if (fd !=null ) {
                ExifUtils.copyExif(
                    ExifInterface(input),
                    ExifInterface(fd),
                    createTimeFallback
                )
            }
            closeQuietly(input)
            closeQuietly(destination)
            true
        } catch (ex: Exception) {
            Timber.e(ex)
            closeQuietly(destination)
            false
        }
    }

    /**
     * Copies uri into file on the IO dispatcher, then optionally replaces it with a shrunk copy.
     * The return@withContext jumps leave both runCatching and the inline timing lambdas at once,
     * so an unopenable URI or a failed shrink yields a FileNotFoundException Result directly.
     */
    override suspend fun uriToFile(
        uri: Uri,
        file: File,
        shrink: Boolean,
        rotation: Int,
        fallBackCreateTime: Long?,
        deleteSourceIfPossible : Boolean
    ): Result<File> = withContext(Dispatchers.IO){
        runCatching {
            val  inputStream = application.contentResolver.openInputStream(uri) ?: run { return@withContext Result.failure(FileNotFoundException(uri.path)) }
            var out : File? = null
            val streamWriteTime = TimeSource.Monotonic.measureTime {
                // getOrThrow rethrows a copy failure, which the enclosing runCatching turns into a
                // failed Result.
                out = streamWriteToFile(inputStream,file).getOrThrow()
                out ?: run { return@withContext Result.failure(FileNotFoundException(uri.path)) }
                // A copy whose format takes no EXIF, such as a video, is kept without it.
                application.contentResolver.openInputStream(uri)?.use { runCatching { ExifUtils.copyExif(ExifInterface(it),ExifInterface(out!!), fallBackCreateTime) }.onFailure { e -> Timber.w(e) } }
                // streamWriteToFile has already closed this stream through use. The EXIF copy
                // above reads from a fresh stream on the same URI.
                closeQuietly(inputStream)
            }
            Timber.d("::::: streamWriteToFile duration took : ${streamWriteTime.inWholeMilliseconds} mS")

            val shrinkDuration = TimeSource.Monotonic.measureTime {
                if (shrink) {
                    // The shrunk copy sits beside the original as shrinked_<name>, so /c/img/a.jpg
                    // gives /c/img/shrinked_a.jpg. On success it replaces the original as the
                    // returned file.
                    val shrinked =
                        File(file.parent, "shrinked_${file.name}")
                    val result =
                        bitmapHelper.shrinkFile(file, rotation, shrinked, fallBackCreateTime)
                    if (result.isSuccess) {
                        //last will be deleted and shrinked file will replace it
                        Timber.e("::: DELETE TEMP SOURCE, AS SHRINKED:: $file")
                        file.delete()
                        out = shrinked
                        closeQuietly(inputStream)
                    } else {
                        return@withContext Result.failure(FileNotFoundException(file.absolutePath))
                    }
                }
            }
            // Only file-scheme URIs are deleted. Content URIs are left in place even when deletion
            // is requested.
            if(deleteSourceIfPossible) {
                Timber.e("::: DELETE SOURCE URI:: $uri")
                if (uri.scheme.equals("file"))
                    uri.toFile().delete()
            }
            Timber.e("::::: shrink duration took : ${shrinkDuration.inWholeMilliseconds} mS")
            // out is set either by the stream copy or by a successful shrink, and every path that
            // leaves it null has already returned.
            out!!
        }
    }
}
