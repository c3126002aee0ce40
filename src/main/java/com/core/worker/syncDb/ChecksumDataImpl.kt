/*
 * Decides, for each asset kind (images, audios, videos, documents), whether a project must be
 * re-synced, and hands the paged sync to UseCaseProjectManagement. Each method follows the same
 * path. A page above 1 goes straight to the use case. Page 1 or lower first reads a local checksum
 * from DaoChecksum, wraps it in braces, passes its bytes through toMD5, and fetches the server
 * checksum through APIAsset. A match or an empty server value returns a PagingResult tagged with
 * that kind's SyncLogType; otherwise the first page is synced. Any exception along the way comes
 * back as a failed Result instead of being thrown.
 */
package com.core.worker.syncDb

import com.core.api.APIAsset
import com.core.db.DaoChecksum
import com.core.dto.PagingResult
import com.core.utils.extension.toMD5
import com.core.worker.syncDb.useCases.UseCaseProjectManagement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds no state beyond its three collaborators, so the four methods share nothing and may be
 * called in any order.
 */
class ChecksumDataImpl(
    private val daoChecksum: DaoChecksum,
    private val apiAsset: APIAsset,
    private val useCase: UseCaseProjectManagement
) : ChecksumData {

    override suspend fun images(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long
    ): Result<PagingResult> {
        // The body runs in the context of the scope passed in, not the calling coroutine's, so
        // that scope's dispatcher and Job apply.
        return withContext(scope.coroutineContext) {
            // Exceptions from the DAO, the API, or getOrThrow on a failed use-case Result all end
            // up as Result.failure.
            runCatching {
                // Only later pages skip the checksum check. For example, page 3 calls
                // useCase.images with page 3 directly, while page 0 or 1 runs the comparison.
                if (page > 1) {
                    useCase.images(scope, syncId, customerId, projectId, page).getOrThrow()
                } else {
                    val logChecksum = daoChecksum.checksumImage(customerId, projectId)
                    val serverChecksum = apiAsset.checksumImage(customerId, projectId).checksum
                    // The template adds literal braces, so a DAO value of abc is hashed as the
                    // text {abc}. The comparison below succeeds only if the server hashed that
                    // same braced text.
                    val logChecksumMD5 = "{$logChecksum}".toByteArray().toMD5()
                    // An empty server checksum or a match means nothing needs to be synced
                    if (serverChecksum.isEmpty() || serverChecksum == logChecksumMD5) {
                        // Returns without calling the use case; the result carries only the ids
                        // and the CheckSumImage log type.
                        PagingResult(customerId, projectId, SyncLogType.CheckSumImage)
                    } else {
                        Timber.d(
                            "==================== checksum images $serverChecksum === $logChecksumMD5"
                        )
                        // No page argument is passed here, so the use case's default page is used.
                        useCase.images(scope, syncId, customerId, projectId).getOrThrow()
                    }
                }
            }
        }
    }

    /**
     * Same flow as images, using the audio checksum queries and SyncLogType.CheckSumAudio.
     */
    override suspend fun audios(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            runCatching {
                if (page > 1) {
                    useCase.audios(scope, syncId, customerId, projectId, page).getOrThrow()
                } else {
                    val logChecksum = daoChecksum.checksumAudio(customerId, projectId)
                    val serverChecksum = apiAsset.checksumAudio(customerId, projectId).checksum
                    val logChecksumMD5 = "{$logChecksum}".toByteArray().toMD5()
                    if (serverChecksum.isEmpty() || serverChecksum == logChecksumMD5) {
                        PagingResult(customerId, projectId, SyncLogType.CheckSumAudio)
                    } else {
                        Timber.d(
                            "==================== checksum audios $serverChecksum === $logChecksumMD5 "
                        )
                        useCase.audios(scope, syncId, customerId, projectId).getOrThrow()
                    }
                }
            }
        }
    }

    /**
     * Same flow as images, using the video checksum queries and SyncLogType.CheckSumVideo.
     */
    override suspend fun videos(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            runCatching {
                if (page > 1) {
                    useCase.videos(scope, syncId, customerId, projectId, page).getOrThrow()
                } else {
                    val logChecksum = daoChecksum.checksumVideo(customerId, projectId)
                    val serverChecksum = apiAsset.checksumVideo(customerId, projectId).checksum
                    val logChecksumMD5 = "{$logChecksum}".toByteArray().toMD5()
                    if (serverChecksum.isEmpty() || serverChecksum == logChecksumMD5) {
                        PagingResult(customerId, projectId, SyncLogType.CheckSumVideo)
                    } else {
                        Timber.d(
                            "==================== checksum videos $serverChecksum === $logChecksumMD5 "
                        )
                        useCase.videos(scope, syncId, customerId, projectId).getOrThrow()
                    }
                }
            }
        }
    }

    /**
     * Same flow as images, using the document checksum queries and SyncLogType.CheckSumDocument.
     */
    override suspend fun documents(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            runCatching {
                if (page > 1) {
                    useCase.documents(scope, syncId, customerId, projectId, page).getOrThrow()
                } else {
                    val logChecksum = daoChecksum.checksumDocument(customerId, projectId)
                    val serverChecksum = apiAsset.checksumDocument(customerId, projectId).checksum
                    val logChecksumMD5 = "{$logChecksum}".toByteArray().toMD5()
                    // An empty server checksum counts as up to date, so the sync is skipped even
                    // when a local checksum exists.
                    if (serverChecksum.isEmpty() || serverChecksum == logChecksumMD5) {
                        PagingResult(customerId, projectId, SyncLogType.CheckSumDocument)
                    } else {
                        Timber.d(
                            "==================== checksum documents $serverChecksum === $logChecksumMD5 "
                        )
                        useCase.documents(scope, syncId, customerId, projectId).getOrThrow()
                    }
                }
            }
        }
    }
}
