/*
 * Callbacks report FileUrl changes and Long progress, and invoke returns the outcome as Result.
 */
package com.core.useCase

import com.core.dto.ChunkUploadArgs
import com.core.dto.tables.FileUrl

interface UseCaseChunkUpload {
    fun onFileUrlChanged(callback: (FileUrl) -> Unit)
    fun onProgressChanged(callback: (Long) -> Unit)
    suspend operator fun invoke(args: ChunkUploadArgs): Result<Unit>
}
