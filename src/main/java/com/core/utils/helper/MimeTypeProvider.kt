/*
 * Gets a file's MIME type through an extension and returns null whenever that lookup throws.
 */
package com.core.utils.helper

import com.core.utils.extension.getMimeType
import java.io.File

class MimeTypeProvider {
    suspend fun getMimeType(file: File): String? {
        return try {
            file.getMimeType()
        } catch (_: Exception) {
            null
        }
    }
}
