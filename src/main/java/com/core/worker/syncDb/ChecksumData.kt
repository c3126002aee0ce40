/*
 * Contract for fetching paged checksum data for one project, with one method per media kind:
 * images, videos, audios and documents. Each takes the caller's coroutine scope, a server base
 * URL, an auth token, the project id and a total count, and returns a Result wrapping a
 * PagingResult.
 */
package com.core.worker.syncDb

import com.core.dto.PagingResult

import kotlinx.coroutines.CoroutineScope

interface ChecksumData {
    suspend fun images(
        scope: CoroutineScope,
        baseUrl: String,
        token: String,
        projectId: String,
        totalCount: Long,
    ): Result<PagingResult>

    suspend fun videos(
        scope: CoroutineScope,
        baseUrl: String,
        token: String,
        projectId: String,
        totalCount: Long,
    ): Result<PagingResult>

    suspend fun audios(
        scope: CoroutineScope,
        baseUrl: String,
        token: String,
        projectId: String,
        totalCount: Long,
    ): Result<PagingResult>

    suspend fun documents(
        scope: CoroutineScope,
        baseUrl: String,
        token: String,
        projectId: String,
        totalCount: Long,
    ): Result<PagingResult>
}
