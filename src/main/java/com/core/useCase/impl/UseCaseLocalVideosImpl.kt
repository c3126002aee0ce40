/*
 * Deletes the local files of downloaded videos that the DAO reports as also on the server, then
 * clears their download flags in one batch update; any error becomes a failed Result.
 */
package com.core.useCase.impl

import com.core.db.DaoVideo
import com.core.useCase.UseCaseLocalVideos
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseLocalVideosImpl(
    private val daoVideo: DaoVideo
) : UseCaseLocalVideos {
    override suspend fun invoke(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            daoVideo.fetchLocalDownloadedVideosWhichAreOnServer().onEach { videoAsset ->
                File(videoAsset.localFile).let { file ->
                    if(file.exists() && !file.delete()) {
                        // If the file exists but deletion fails now, it is retried when the JVM
                        // exits.
                        file.deleteOnExit()
                    }
                }
                videoAsset.downloaded = false
                videoAsset.localFile = ""
            }.let {
                daoVideo.update(it)
            }
        }
    }
}
