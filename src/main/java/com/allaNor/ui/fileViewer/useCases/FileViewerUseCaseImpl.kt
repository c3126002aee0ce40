package com.allaNor.ui.fileViewer.useCases

import android.net.Uri
import android.webkit.MimeTypeMap
import com.core.utils.helper.MimeTypeProvider
import com.allaNor.ui.fileViewer.FileViewerType
import com.allaNor.ui.fileViewer.exceptions.InvalidMimeTypeException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of the FileViewerUseCase interface.
 * @property mimeTypeProvider The provider for obtaining the MIME type of a file.
 */
class FileViewerUseCaseImpl(
    val mimeTypeProvider: MimeTypeProvider
) : FileViewerUseCase {

    /**
     * Retrieves the FileViewerType based on the provided file path.
     * @param path The path of the file for which the FileViewerType is required.
     * @return The Result containing the FileViewerType on success or a throwable on failure.
     */
    override suspend fun getFileViewerType(path: String?): Result<FileViewerType> {
        return getFileViewerType(File(path))
    }

    /**
     * Retrieves the FileViewerType based on the provided file.
     * @param file The file for which the FileViewerType is required.
     * @return The Result containing the FileViewerType on success or a throwable on failure.
     */
    override suspend fun getFileViewerType(file: File): Result<FileViewerType> {
        // Mime lookup runs on the IO dispatcher, and runCatching turns any thrown exception,
        // including InvalidMimeTypeException for a null mime type, into a failed Result.
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val mimeType = mimeTypeProvider.getMimeType(file) ?: throw InvalidMimeTypeException()
                when {
                    // Checked first because "image/vnd.dwg" would otherwise match the image
                    // branch; the extension test also catches DWG files whose mime type is
                    // reported differently.
                    mimeType == "image/vnd.dwg" || file.name.endsWith(".dwg", ignoreCase = true) -> {
                        FileViewerType.DWG(file.path)
                    }

                    // startsWith also accepts mime types carrying parameters, such as a charset
                    // suffix.
                    mimeType.startsWith("application/pdf") -> {
                        FileViewerType.PDF(file.path)
                    }

                    mimeType.startsWith("video/") -> {
                        FileViewerType.VIDEO(file.path)
                    }

                    // Only these exact Word, Excel and PowerPoint types map to OFFICE; other
                    // office-like formats fall through to UNKNOWN.
                    mimeType in setOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                    ) -> FileViewerType.OFFICE(file.path)


                    // Reached only after the DWG check, so every other image subtype lands here.
                    mimeType.startsWith("image/") -> {
                        FileViewerType.IMAGE(file.path)
                    }

                    mimeType.startsWith("audio/") -> {
                        FileViewerType.AUDIO(file.path)
                    }

                    else -> FileViewerType.UNKNOWN(file.path)
                }
            }
        }
    }

    /**
     * Retrieves the MIME type of a file.
     * @param file The file for which the MIME type is required.
     * @return The MIME type of the file or null if it cannot be determined.
     */
    private fun getMimeType(file: File): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        return extension?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
    }

}
