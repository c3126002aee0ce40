/*
 * Helpers for Android files: sharing and opening them through FileProvider content URIs, unpacking
 * and building zip archives, deleting files and folders, writing bitmaps, hashing, and mapping
 * file names to MIME types for intents and multipart upload parts. Data comes in as File
 * receivers, streams or strings and leaves as files on disk, started activities, request parts or
 * text. The sharing helpers build URIs with the "<packageName>.provider" authority.
 * File.getMimeType feeds shareFile, the document check and the media-type helpers. File.toMD5
 * reads the file through toChunkByteArray on the IO dispatcher.
 */
package com.core.utils.extension

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.service.chooser.ChooserAction
import android.util.Base64
import android.util.Base64OutputStream
import android.view.WindowManager
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.enums.FileType
import com.core.dto.tables.BimIFCNode
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.VideoAsset
import com.core.utils.Utils
import com.core.utils.helper.ErrorHandler
import com.lorsarix.R
import com.allaNor.ui.documents.dto.DocumentsUtil
import com.allaNor.ui.pdf.SavePdfLocallyActivity
import io.reactivex.Completable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.nio.file.Files
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.Random
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.closeQuietly
import timber.log.Timber

/**
 * share file outside app
 */
fun File.share(activity : Activity , title: String) {

    // tempFile starts as the receiver and is swapped for a copy in the cache folder when the title
    // passes isValidFileName, so the shared file carries the title as its name.
    var tempFile = this
    val shareTitle = title.ifEmpty {
        activity.getString(R.string.pdf_report)
    }

    if (title.isValidFileName()) {
        // For a pdf file, the title "report.pdf" and the title "report" both give tempName
        // "report" and a cache file "report.pdf". The title "a.txt" keeps its own suffix and gives
        // "a.txt.pdf".
        val tempName = title.removeSuffix(".${tempFile.extension}")
        val tmpFile = File(activity.cacheDir, "${tempName}.${tempFile.extension}")
        // An earlier copy with the same name is removed first; copyTo with overwrite true would
        // also replace it.
        if (tmpFile.exists()) {
            tmpFile.delete()
        }
        tempFile.copyTo(tmpFile, true)
        tempFile = tmpFile
    }

    // getUriForFile throws IllegalArgumentException when the file is not under a path the provider
    // is configured for, so both the receiver and the cache copy must lie in such paths.
    val uri = FileProvider.getUriForFile(
        activity,
        "${activity.packageName}.provider",
        tempFile
    )

    // guessContentTypeFromName returns null for an unknown extension, leaving the share type
    // unset.
    val intentBuilder = ShareCompat.IntentBuilder(activity)
        .setType(URLConnection.guessContentTypeFromName(tempFile.name)) // guessed from File
        .setSubject(shareTitle)
        .setText(shareTitle)
        .setStream(uri)
        .setChooserTitle(shareTitle)

    // The read grant lets the chosen app open the content URI without storage permissions of its
    // own.
    val chooserIntent = intentBuilder.createChooserIntent().apply {
        addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    // Add chooser actions only on Android 14+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The extra action opens SavePdfLocallyActivity with the absolute path of the file
            // actually shared, the cache copy when one was made. With request code 0 and
            // FLAG_CANCEL_CURRENT, an earlier pending intent of this kind is cancelled, so the
            // extra always holds the latest path.
            val customActions = arrayOf(
                ChooserAction.Builder(
                    Icon.createWithResource(activity, R.mipmap.ic_download),
                    activity.getString(R.string.download_file_button),
                    PendingIntent.getActivity(
                        activity,
                        0,
                        Intent(activity, SavePdfLocallyActivity::class.java).apply {
                            putExtra("extra_file_path", tempFile.absolutePath)
                        },
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                ).build()
            )
            // Platforms below API 34 get the chooser without the extra action.
            chooserIntent.putExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS, customActions)
        }

    activity.startActivity(chooserIntent)

}


/**
 * check file is exist and delete
 */
fun File.deleteIfExists() {
    // A missing file is left alone; the result of delete is ignored.
    if (exists())
        delete()
}

/**
 * create or checking directory from File
 */
fun File.createDirectory() {
    // mkdir creates only the last path level, so the parent must already exist for this to create
    // anything.
    if (!isDirectory)
        mkdir()
}

/**
 * unzip this file into the given folder, skipping entries whose name starts with "__"
 */
fun File.unzip(path: File): File {
    // The destination gets a single mkdir; the receiver, not the destination, is returned at the
    // end.
    val destinationPath = path.path
    path.mkdir()
    val zipIn = ZipInputStream(FileInputStream(this))
    // A read failure throws out of the loop; both zipIn and the open FileOutputStream are closed
    // on the way out.
    zipIn.use {
        var entry = zipIn.nextEntry
        while (entry != null) {
            // Entries whose name begins with "__", for example "__tmp/a.txt", are skipped whole,
            // including their data.
            if (entry.name?.startsWith("__") == true) {
                entry = zipIn.nextEntry
                continue
            }
            // resolveZipEntry gives null for a name that resolves outside the destination, such as
            // "../x.txt", and that entry is skipped. A null entry name is treated as "", which
            // resolves to the destination itself.
            val target = File(destinationPath).resolveZipEntry(entry.name ?: "")
            if (target == null) {
                entry = zipIn.nextEntry
                continue
            }
            if (entry.isDirectory) {
                target.createDirectory()
            } else {
                // Parent folders are created here because an archive can list a file without a
                // separate entry for its folder.
                target.parentFile?.mkdirs()
                FileOutputStream(target).use { bos ->
                    val bytesIn = ByteArray(8192)

                    // zipIn.read returns only bytes of the current entry and gives -1 at its end,
                    // so each output file gets exactly one entry's content.
                    var read = zipIn.read(bytesIn)
                    // write contents of 'zipIn' to 'bos'
                    while (read != -1) {
                        bos.write(bytesIn, 0, read)
                        read = zipIn.read(bytesIn)
                    }
                }

                zipIn.closeEntry()
            }
            entry = zipIn.nextEntry
        }
    }
    return this
}

/**
 * Canonical paths resolve ".." and symbolic links before the check. Comparing against the base
 * plus a separator keeps a sibling from matching: with base "/data/out", the target
 * "/data/output/a" fails because the prefix is "/data/out/".
 */
private fun File.resolveZipEntry(entryName: String): File? {
    val base = canonicalFile
    val target = File(base, entryName).canonicalFile
    val basePrefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
    return if (target == base || target.path.startsWith(basePrefix)) target else null
}

/**
 * clear empty folder
 * it clears only one level and will remove only empty folders
 */
fun FileType.clearEmptyFolder(basePath: String) {
    // Any exception is swallowed, so the caller gets no sign of failure.
    try {
        // The folder scanned is the one typePath gives for this type and basePath.
        val rootFile = File(
            typePath(basePath)
        )
        Timber.d("=============== clearEmptyFolder $this -- $rootFile")
        if (rootFile.isDirectory) {
            rootFile.listFiles()?.forEach {
                // Only direct children are checked. A child that holds nothing but empty folders
                // is kept. A child whose listing is null counts as size 0 and is deleted.
                if (it.isDirectory && (it.listFiles()?.size ?: 0) == 0) {
                    it.deleteRecursively()
                }
            }
        }
    } catch (exception: Exception) {

    }
}

/**
 * if file is folder will remove all items inside and if not will remove just file
 */
fun File.clearFolder() {
    // Folders are emptied depth first; any exception stops the walk silently.
    try {
        // A plain file has no listing, so only the delete below applies to it.
        listFiles()?.forEach {
            if (it.isDirectory) {
                it.clearFolder()
            } else {
                it.delete()
                it.deleteRecursively()
            }
        }
        // This folder, now emptied, or the plain file itself is removed now.
        delete()
    } catch (exception: Exception) {
    }
}

/**
 * make sure the parent folder of this file exists and return the file inside it
 */
fun File.filePath(): File {
    // The parent is found by cutting the name off the absolute path: "/a/b/c.png" gives the folder
    // "/a/b/", and mkdirs creates every missing level.
    val folder = File(absolutePath.removeSuffix(name) + File.separator)
    if (!folder.exists())
        folder.mkdirs()
    // An empty name, as for the root path, returns the folder itself.
    return if (name.isNotEmpty()) File(folder, name) else folder
}

/**
 * get all string paths and delete them all
 */
fun List<String?>.removeFiles(
    basePath: String = ""
) {
    // Both counters only feed the closing log line.
    var deleted = 0
    var notExist = 0

    this.forEach { path ->
        if ((path ?: "").isEmpty())
            return@forEach

        var newPath = path ?: ""

        // With basePath "/x" and path "y/z.jpg", the file removed is "/x/y/z.jpg".
        if (!basePath.isEmpty())
            newPath = (basePath + File.separator + newPath)

        val file = (File(newPath))
        Timber.d("=============== files $file")
        if (file.exists()) {
            // For a folder only the direct children are deleted. A subfolder with content fails to
            // delete, and the folder itself always stays.
            if (file.isDirectory) {
                Timber.d("--------------- ::::::: is folder $newPath")
                file.listFiles()?.forEach { files ->
                    if (files?.delete() == true)
                        deleted++
                }
            } else {
                if (file.delete())
                    deleted++
            }
        } else {
            notExist++
        }
    }

    Timber.d("=============== request deleting ${this.size} and $deleted deleted and not exist $notExist ")
}

/**
 * generate base64 from file
 */
fun File.base64(): String {
    // Base64.DEFAULT puts line breaks into the output. The encoder is closed by the inner use
    // before toString, which writes out the final padded block.
    return ByteArrayOutputStream().use { output ->
        Base64OutputStream(output, Base64.DEFAULT)
            .use { encoder -> FileInputStream(this).use { input -> input.copyTo(encoder) } }
        output.toString()
    }
}

/**
 * write bitmap as PNG to this file, creating the parent folder if needed
 */
suspend fun File.writeBitmap(bitmap: Bitmap):Result<Unit> = withContext(Dispatchers.IO){
    // Runs on the IO dispatcher. Any exception becomes Result.failure. The bitmap is recycled
    // after writing, so the caller must not draw it afterwards.
    runCatching {
        // filePath creates the missing parent folders before the stream is opened.
        filePath()
        FileOutputStream(this@writeBitmap).apply {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, /*quality*/90, /*stream*/this)
            flush()
            close()
        }
        bitmap.recycle()

    }
}

/**
 * create a Completable that writes the bitmap as PNG to this file
 */
fun File.write(bitmap: Bitmap): Completable {
    // Nothing is written until the Completable is subscribed; an exception reaches the subscriber
    // as onError. Unlike writeBitmap, parent folders are not created here, and the bitmap is
    // recycled here too.
    return Completable.fromAction {
        FileOutputStream(this).apply {
            bitmap.compress(Bitmap.CompressFormat.PNG, /*quality*/90, /*stream*/this)
            flush()
            close()
        }
        bitmap.recycle()
    }
}

/**
 * share local db with email
 */
fun File.sendMail(application: Application, userEmail: String, localDb: Boolean) {
    val email = Intent(Intent.ACTION_SEND)
    email.type = "*/*"
    email.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
    val r = Random()
    email.putExtra(
        Intent.EXTRA_SUBJECT,
        "${if (localDb) "Local db" else "Local assets"} ${if (userEmail.isNotEmpty()) userEmail else ""} ${r.nextInt()}"
    )
    email.putExtra(
        Intent.EXTRA_STREAM,
        FileProvider.getUriForFile(application, application.packageName + ".provider", this)
    )
    // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK.
    email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    application.startActivity(email)
}


/**
 * this method helps you to convert as stream to file
 */
fun InputStream?.toFile(path: File): Boolean {
    // A null stream writes nothing and returns false; the target file is not created.
    if (this == null) return false
    try {
        FileOutputStream(path).use { output ->
            val buffer = ByteArray(4 * 1024) // or other buffer size
            var read: Int
            // Copies until read returns -1; both streams are closed on success and on failure.
            while (((this.read(buffer)).also { read = it }) >= 0) {
                output.write(buffer, 0, read) // blocking
            }
            output.close()
            this.close()
            output.flush()
            return true
        }
    } catch (e: Exception) {
        // On failure the error is logged and false is returned; a partly written target file may
        // remain.
        Timber.e("exception in copying stream ${e.message}")
    } finally {
        this.closeQuietly()
    }

    return false
}

/**
 * this method helps you to copy a file to another path
 */
public fun File.copy(
    context: Context,
    asset: MediaAsset
): File? {
    // A VideoAsset is copied to its screenshot path and an ImageAsset to its file path,
    // overwriting either. Any other MediaAsset returns null and nothing is copied.
    return when (asset) {
        is VideoAsset -> {
            val parent = asset.fileScreenshot(context)
            this.copyTo(parent, true)
            return parent
        }
        is ImageAsset -> {
            val parent = asset.file(context)
            this.copyTo(parent, true)
            return parent
        }
        else -> null
    }
}


/**
 * this method helps you to copy a file to another path
 */
public suspend fun File.copy(
    context: Context,
    node: BimIFCNode
): File {
    // The copy goes to the path node.file gives and overwrites an existing file there.
    val parent = node.file(context)
    this.copyTo(parent, true)
    return parent
}


/**
 * this method helps you to copy a file to another path
 */
public suspend fun File.copy(
    context: Context,
    assets: ViewMediaAssets
): File {
    // The copy goes to the thumbnail path of the assets and overwrites an existing file there.
    val parent = assets.thumbPath(context)
    this.copyTo(parent, true)
    return parent
}

fun File.openFileExternal(context: Context, onError: (String) -> Unit) {
    // The intent comes from Utils.createFileOpenIntent.
    val fileIntent = Utils.createFileOpenIntent(this, context)

    // Only ActivityNotFoundException is caught, which happens when no app handles the intent;
    // onError then gets the localized message. A BadTokenException thrown inside onError, for
    // example while showing a dialog, is passed to ErrorHandler instead of crashing.
    try {
        context.startActivity(fileIntent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        try {
            onError.invoke(context.getString(R.string.document_cannot_open))
        } catch (e: WindowManager.BadTokenException) {
            ErrorHandler.saveException("document opening ", e)
        }
    }

}

fun File.shareFile(context: Context, onError: (String) -> Unit) {
    val intent = Intent(Intent.ACTION_SEND)
    val actualFile = this
    val uri = FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        actualFile
    )
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    // getMimeType throws IllegalStateException for a missing or unreadable file with an unlisted
    // extension, and that exception is not caught in this method.
    intent.type = actualFile.getMimeType()
    // Assigning flags replaces any flags set before.
    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        try {
            onError.invoke(context.getString(R.string.document_cannot_open))
        } catch (e: WindowManager.BadTokenException) {
            ErrorHandler.saveException("document opening ", e)
        }

    }

}

fun Bitmap.writeToFile(destination: File) {
    val output = FileOutputStream(destination)
    // Only a name ending in ".png", in any case, gives PNG; every other name is written as JPEG at
    // quality 100.
    val format = if (destination.absolutePath.endsWith(
            ".png",
            true
        )
    ) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    compress(format, 100, output)
    output.closeQuietly()
}

fun File.allowedMimeTypeDocument(): Boolean {

    // File.getMimeType can throw IllegalStateException here.
    val file_mime_type = getMimeType()

    Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mimeType : $file_mime_type")

    // The check is an exact match of the MIME string against DocumentsUtil.allowedMimeTypes.
    return DocumentsUtil.allowedMimeTypes.contains(file_mime_type)
}

fun File.multiPartBody(mediaType: MediaType, key: String): MultipartBody.Part {
    // With key "file", the form field is "data[attributes][file]". The part's file name is the
    // file's name and the body streams the file.
    return MultipartBody.Part.createFormData(
        String.format("data[attributes][%s]", key),
        name,
        this.asRequestBody(mediaType)
    )
}

fun ByteArray.multiPartBody(
    name: String,
    mediaType: MediaType,
    key: String,
    size: Int
) = MultipartBody.Part.createFormData(
    String.format("data[attributes][%s]", key), name, this.toRequestBody(mediaType, 0, size)
)

fun getSaveFileName(name: String?): String {
    // A null name becomes "".
    var savableFileName = name.orEmpty()
    return try {
        // The first three replacements use patterns, removing parentheses and turning whitespace
        // into underscores; the rest work on literal text.
        savableFileName = savableFileName.replace(Regex("\\("), "")
        savableFileName = savableFileName.replace(Regex("\\)"), "")
        savableFileName = savableFileName.replace(Regex("\\s"), "_")
        // Traced: "Plan (v2): A<B>.pdf" becomes "Plan v2: A<B>.pdf", then "Plan_v2:_A<B>.pdf",
        // then "Plan_v2_A<B>.pdf", and finally "Plan_v2_AB.pdf".
        savableFileName = savableFileName.replace(":", "")
        savableFileName = savableFileName.replace("\\\\", "")
        savableFileName = savableFileName.replace(">", "")
        savableFileName = savableFileName.replace("<", "")
        savableFileName
    } catch (e: Exception) {
        e.printStackTrace()
        savableFileName
    }

}

fun String.allowedMimeTypeDocument(): Boolean {

    // Unlike the File version, this looks only at the suffix and never throws, since an unlisted
    // suffix maps to "application/octet-stream".
    val file_mime_type = getMimeType()

    Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mimeType : $file_mime_type")

    return DocumentsUtil.allowedMimeTypes.contains(file_mime_type)
}

fun String.getMimeType(): String {
    // Suffixes are compared case-insensitively, so "A.PDF" gives "application/pdf". ".doc" is
    // tested before ".docx", but "x.docx" does not end with ".doc", so the order does not change
    // the result.
    val type = when {
        this.endsWith(".pdf", true) -> "application/pdf".toMediaType()
        this.endsWith(".doc", true) -> {
            "application/msword".toMediaType();
        }
        this.endsWith(".docx", true) -> {
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document".toMediaType();
        }

        this.endsWith(".xls", true) -> {
            "application/vnd.ms-excel".toMediaType();
        }

        this.endsWith(".csv", true) -> {
            "text/csv".toMediaType();
        }

        this.endsWith(".xlsx", true) -> {
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".toMediaType();
        }

        this.endsWith(".ods", true) -> {
            "application/vnd.oasis.opendocument.spreadsheet".toMediaType();
        }

        this.endsWith(".odt", true) -> {
            "application/vnd.oasis.opendocument.text".toMediaType();
        }
        this.endsWith(".dwg", true) -> {
            "application/acad".toMediaType();
        }
        this.endsWith(".dwf", true) -> {
            "model/vnd.dwf".toMediaType();
        }
        this.endsWith(".dxf", true) -> {
            "application/dxf".toMediaType();
        }
        else -> {
            "application/octet-stream".toMediaType();// This is all other files
        }
    }
    return type.toString()
}

fun validDocumentsType(docFile: String): Boolean {
    // Suffixes are checked without a dot and in any case, so "REPORT.PDF" and a bare "pdf" both
    // pass.
    return docFile.endsWith("pdf", true) ||
            docFile.endsWith("doc", true) ||
            docFile.endsWith("docx", true) ||
            docFile.endsWith("xls", true) ||
            docFile.endsWith("csv", true) ||
            docFile.endsWith("xlsx", true) ||
            docFile.endsWith("ods", true) ||
            docFile.endsWith("odt", true) ||
            docFile.endsWith("dwg", true) ||
            docFile.endsWith("dwf", true) ||
            docFile.endsWith("dxf", true)
}

/**
 * 1,572,864 bytes gives 1.5, shown as "1.500 MB". DecimalFormat uses the default locale's decimal
 * separator.
 */
fun File.sizeInMB() = "${DecimalFormat("0.000").format(length() / (1024f) / 1024f)} MB"

/**
 * Same division, returned as a number for comparisons.
 */
fun File.actualSizeInMB() = (length().toFloat() / 1024f / 1024f).toDouble()

/**
 * Parses File.getMimeType, so it throws IllegalStateException whenever that does.
 */
fun File.documentMime() = getMimeType().toMediaType()

fun File.getMediaType() = getMimeType().toMediaType()

/**
 * The bitmap must be at least 420 by 237 pixels, and imageWidth and imageHeight must not exceed
 * its size, or createBitmap throws IllegalArgumentException. Traced: image 1000x800, fractions
 * 0.95 and 0.5 give a pin at (950, 400). x = 740 and y = 282. 740 + 420 ≥ 1000 shifts x to 580. y
 * stays, then drops by 16 to 266. The crop is (580, 266, 420, 237).
 */
fun Bitmap.planBitmap(
    imageWidth: Int,
    imageHeight: Int,
    pinFractionX: Double,
    pinFractionY: Double,
    isLowIndex: Boolean
): Bitmap {
    // The image size is scaled by the pin fractions to find the pin position in the bitmap.
    val pinOffsetY = (imageHeight * pinFractionY).toFloat()
    val pinOffsetX = (imageWidth * pinFractionX).toFloat()

    // The 420x237 crop is centred on the pin, then shifted left or up so it ends before imageWidth
    // and imageHeight.
    var x = (pinOffsetX - 210).toInt()
    val width = 420
    val height = 237

    var y = (pinOffsetY - 118).toInt()

    if (x + width >= imageWidth) {
        x -= (x + width) - imageWidth
    }

    if (y + height >= imageHeight) {
        y -= (y + height) - imageHeight

    }

    if (x < 0) x = 0

    // The crop is raised a further 6 or 16 pixels, depending on isLowIndex, and never goes above
    // 0; a y already below 0 is set to 0.
    if (y >= 0) {
        y -= if (isLowIndex) 6 else 16
        if (y < 0) y = 0
    } else {
        y = 0
    }

    return Bitmap.createBitmap(
        this,
        x,
        y, width, height
    )
}

/**
 * Listed extensions are matched first. This list also has ".mp4", which the String version lacks.
 */
fun File.getMimeType(): String {
    return try {
        when {

            this.name.endsWith(".mp4", true) -> {
                "video/mp4".toMediaType()
            }
            this.name.endsWith(".doc", true) -> {
                "application/msword".toMediaType()
            }

            this.name.endsWith(".docx", true) -> {
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document".toMediaType()
            }

            this.name.endsWith(".xls", true) -> {
                "application/vnd.ms-excel".toMediaType()
            }

            this.name.endsWith(".csv", true) -> {
                "text/csv".toMediaType()
            }

            this.name.endsWith(".xlsx", true) -> {
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".toMediaType()
            }

            this.name.endsWith(".pdf", true) -> {
                "application/pdf".toMediaType()
            }

            this.name.endsWith(".ods", true) -> {
                "application/vnd.oasis.opendocument.spreadsheet".toMediaType()
            }

            this.name.endsWith(".odt", true) -> {
                "application/vnd.oasis.opendocument.text".toMediaType()
            }
            this.name.endsWith(".dwg", true) -> {
                "application/acad".toMediaType()
            }
            this.name.endsWith(".dwf", true) -> {
                "model/vnd.dwf".toMediaType()
            }
            this.name.endsWith(".dxf", true) -> {
                "application/dxf".toMediaType()
            }


            // Only an existing, readable file with an unlisted name is probed: from its content on
            // API 26 and above, otherwise from the path name. A null or empty probe result becomes
            // "application/octet-stream".
            exists() && canRead() -> {

                val mimeType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    Files.probeContentType(this.toPath())

                } else {
                    URLConnection.guessContentTypeFromName(this.path)
                }

                if (mimeType.isNullOrEmpty()) {
                    "application/octet-stream".toMediaType()
                } else {

                    mimeType
                }


            }
            else -> {
                throw IOException("File is invalid or inaccessible")
            }
        }.toString()
    } catch (e: Exception) {
        // Every failure, including the IOException above, is rethrown as IllegalStateException
        // carrying the file path.
        throw IllegalStateException("Failed to determine MIME type for file: ${this.path}", e)
    }
}

/**
 * "a.tar.gz" gives "gz"; "readme", "a." and null give "".
 */
fun giveFileEnding(fileName: String?) = fileName?.lastIndexOf('.')?.takeIf{ it != -1}?.let { fileName.substring(it + 1) } ?: ""

fun splitFileName(fileName: String?): Pair<String, String> {
    // "plan.v2.pdf" splits at the last dot into ("plan.v2", "pdf"). A name without a dot gives
    // ("", ""), not the name with an empty suffix.
    val lastIndexDot = fileName?.lastIndexOf('.')
    return if (fileName != null && lastIndexDot != -1 && lastIndexDot != null) {
        Pair(fileName.substring(0, lastIndexDot), fileName.substring(lastIndexDot + 1))
    } else {
        Pair("", "")  // no valid split
    }
}

fun File.generateNewFileInDirectory(fileName: String,ending: String): File {
    // Names are tried as "plan.pdf", "plan (1).pdf", "plan (2).pdf" and so on until one does not
    // exist. The file is only named, not created.
    var newCounter = 0
    var file = File(this, "${fileName}.$ending")
    while (file.exists()) {
        newCounter++
        file = File(this, "${fileName} (${newCounter}).$ending")
    }
    return file
}

fun File.isExist() = this.exists()

fun File.toRequestBody(mediaType: MediaType) = this.asRequestBody(mediaType)

fun File.zipFile(
    files: ArrayList<File>
): Result<File> {
    // Any exception, including the one for an empty list, ends up as Result.failure.
    return runCatching {
        if (files.isEmpty())
            throw IllegalArgumentException("the files can not be null")

        // The old archive is removed so zip4j builds a new one instead of adding entries to it.
        if (this.exists())
            this.delete()

        val zipFile = ZipFile(this)

        val parameters = ZipParameters()

        parameters.compressionMethod = CompressionMethod.DEFLATE

        parameters.compressionLevel = CompressionLevel.NORMAL
        // Every added file is compressed with DEFLATE at normal level and encrypted with AES-256
        // under the password set just below.
        parameters.isEncryptFiles = true

        parameters.encryptionMethod = EncryptionMethod.AES
        parameters.aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
        zipFile.setPassword("<ZIP_PASSWORD>".toCharArray())

        zipFile.addFiles(files, parameters)

        // runCatching is inline, so this return leaves zipFile directly with the archive file.
        return Result.success(zipFile.file)
    }

}

/**
 * The file is fed to the digest in chunks of 5 × 1024 × 1024 = 5,242,880 bytes, so a large file is
 * never fully in memory. Any failure returns "".
 */
suspend fun File.toMD5(): String {
    val messageDigest = try {
        MessageDigest.getInstance("MD5").apply { reset() }
    } catch (e: Exception) { return "" }

    try {
        toChunkByteArray(
            chunkSize = 5 * 1024 * 1024,
            skip = 0,
            onChunk = messageDigest::update
        )
    }catch (e: Exception) {
        return ""
    }

    return try {
        // Each byte is written as two lowercase hex digits, giving 32 characters.
        messageDigest.digest().joinToString("") { String.format("%02x", it) }
    }catch (e: Exception) {
        ""
    }
}

/**
 * Hashes the whole array in one call; any failure returns "".
 */
fun ByteArray.toMD5(): String {
    return try {
        MessageDigest.getInstance("MD5")
            .digest(this)
            .joinToString("") { String.format("%02x", it) }
    } catch (e: Exception) {
        ""
    }
}

suspend fun File.toChunkByteArray(
    chunkSize: Int,
    skip: Long,
    onChunk: suspend (ByteArray) -> Unit
) = withContext(Dispatchers.IO) {
    // skip bytes are passed over first. Each chunk handed to onChunk is a fresh copy sized to the
    // bytes actually read, so the last chunk, and any short read, is smaller than chunkSize.
    // onChunk runs on the IO dispatcher.
    try {
        inputStream().buffered().use { stream ->
            stream.skip(skip)

            val buffer = ByteArray(chunkSize)
            var len: Int

            while ((stream.read(buffer).also { len = it }) > -1)
                onChunk(buffer.copyOfRange(0, len))
        }
    } catch (e: IOException) {
        // On IOException the error is passed on to the caller; for MD5 this yields no hash.
        throw e
    }
}
