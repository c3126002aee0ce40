/*
 * Declares the account-level calls a sync run needs, each suspending and most taking the caller's
 * CoroutineScope. All except type return a Kotlin Result, so implementations can report failure as
 * a value. validation uses an offline flag and yields a BaseObjectResult, while every data call
 * yields a PagingResult for one account.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.PagingResult
import com.core.dto.responseModel.BaseObjectResult
import com.core.worker.syncDb.dto.SyncType

import kotlinx.coroutines.CoroutineScope

interface UseCaseAccountManagement {
    suspend fun type(syncType: SyncType): SyncType

    suspend fun validation(scope: CoroutineScope, offline: Boolean): Result<BaseObjectResult>

    /**
     * Unlike the other data calls, this one is keyed by lastSyncTime instead of entityId and takes
     * no offset or limit.
     */
    suspend fun deletedObjects(
        scope: CoroutineScope,
        accountId: String,
        lastSyncTime: Long,
    ): Result<PagingResult>

    suspend fun userCustomFields(
        scope: CoroutineScope,
        accountId: String,
        entityId: String,
    ): Result<PagingResult>

    suspend fun paymentPlan(
        scope: CoroutineScope,
        accountId: String,
        entityId: String,
    ): Result<PagingResult>

    /**
     * groups, forms, listEntries, reportTemplate and links share one paged signature.
     */
    suspend fun groups(
        scope: CoroutineScope,
        accountId: String,
        entityId: String,
        offset: Long,
        limit: Long,
    ): Result<PagingResult>

    suspend fun forms(
        scope: CoroutineScope,
        accountId: String,
        entityId: String,
        offset: Long,
        limit: Long,
    ): Result<PagingResult>

    suspend fun listEntries(
        scope: CoroutineScope,
        accountId: String,
        entityId: String,
        offset: Long,
        limit: Long,
    ): Result<PagingResult>

    suspend fun reportTemplate(
        scope: CoroutineScope,
        accountId: String,
        entityId: String,
        offset: Long,
        limit: Long,
    ): Result<PagingResult>

    suspend fun links(
        scope: CoroutineScope,
        accountId: String,
        entityId: String,
        offset: Long,
        limit: Long,
    ): Result<PagingResult>
}
