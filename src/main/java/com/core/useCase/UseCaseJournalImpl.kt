/*
 * Implements UseCaseJournal over a remote journal API and a local ticket DAO. The mark-read calls
 * and the ticket lookup run on Dispatchers.IO and turn any thrown Exception into Result.failure,
 * so callers get a Result instead of an exception. Notifications come from a Pager that builds a
 * new JournalDataSource for the customer whenever paging asks for a new source.
 */
package com.core.useCase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.core.api.ApiJournal
import com.core.db.DaoComments
import com.core.db.DaoTicket
import com.core.dto.Notification
import com.core.dto.tables.Tickets
import com.core.utils.exception.PermissionException
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.journal.source.JournalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class UseCaseJournalImpl(
    val apiJournal: ApiJournal,
    val basePath: String,
    val daoTicket: DaoTicket,
    val daoComments: DaoComments,
    val settingManager: SettingManager
) : UseCaseJournal {

    override suspend fun markRead(
        customerId: String,
        messageId: String
    ): Result<Any> = withContext(Dispatchers.IO) {
        try {
            apiJournal.setJournalRead(customerId, messageId)
            // Success carries a bare Any placeholder, so callers can only check isSuccess.
            Result.success(Any())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun markReadAll(customerId: String): Result<Any> = withContext(Dispatchers.IO) {
        try {
            apiJournal.setAllTicketJournalRead(customerId)
            Result.success(Any())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun ticket(uuid: String): Result<Tickets> = withContext(Dispatchers.IO) {
        try {
            // A ticket missing from the local table is reported as PermissionException. For
            // example, if fetch returns null for a UUID, the result is
            // Result.failure(PermissionException()).
            daoTicket.fetch(uuid = uuid)?.let {
                Result.success(value = it)
            } ?: return@withContext Result.failure(PermissionException())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Pages hold 200 notifications with no placeholders, so the list grows only as pages load.
     */
    override fun notifications(customerId: String): Flow<PagingData<Notification>> = Pager(
        config = PagingConfig(
            pageSize = 200,
            enablePlaceholders = false,
        ), pagingSourceFactory = {
            JournalDataSource(
                customerId = customerId,
                apiJournal = apiJournal
            )
        }
    ).flow
}
