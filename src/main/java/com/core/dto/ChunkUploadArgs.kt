/*
 * Bundles the customer, the file, its id, name and checksum, and a skip count for a chunked
 * upload.
 */
package com.core.dto

import androidx.annotation.Keep
import java.io.File

@Keep data class ChunkUploadArgs (
		val customerId: String,
		val file: File,
		val fileId: String,
		val fileName: String,
		val fileChecksum: String,
		val skip: Long
)
